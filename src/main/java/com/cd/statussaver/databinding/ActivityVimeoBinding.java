/*
 * Builds the binding for an inflated Vimeo screen. A static table gives each view id a slot,
 * mapBindings fills a 15-slot array from the view tree, and the private constructor casts those
 * slots into the base class fields. It then marks everything dirty and asks for a first bind. The
 * layout binds no variables, so a rebind only clears the flags and passes the work to the included
 * how-to binding. Every read or write of the dirty flags happens inside synchronized(this).
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.viddown.download.allvideodownloader.BR;
import com.viddown.download.allvideodownloader.R;

/**
 * Binding for the Vimeo download screen, with one included layout. Its dirty state and rebinds
 * are forwarded to the included how-to binding.
 */
public class ActivityVimeoBinding extends ActivityVimeoBaseBinding {

    /**
     * Sized 15 to match the slot count passed to mapBindings, so the include indices below fit the
     * same array.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The include sits inside the view in slot 1 and its binding goes in slot 2, so the id
        // slots below start at 3.
        includedLayouts.setIncludes(1
                , new String[]{"layout_how_to"}
                , new int[]{2}
                , new int[]{R.layout.layout_how_to});

        // Slots 0 and 1 are absent here, because mapBindings finds the root and the content view
        // by their binding tags. For example, et_text lands in slot 10 and reaches the base class
        // as editTextUrl.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.RLTopLayout, 3);
        viewsWithIds.put(R.id.imBack, 4);
        viewsWithIds.put(R.id.imInfo, 5);
        viewsWithIds.put(R.id.LLOpenSnackVideo, 6);
        viewsWithIds.put(R.id.TVTitle, 7);
        viewsWithIds.put(R.id.lnr_main, 8);
        viewsWithIds.put(R.id.RLEdittextLayout, 9);
        viewsWithIds.put(R.id.et_text, 10);
        viewsWithIds.put(R.id.RLDownloadLayout, 11);
        viewsWithIds.put(R.id.login_btn1, 12);
        viewsWithIds.put(R.id.tv_paste, 13);
        viewsWithIds.put(R.id.banner_container, 14);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * mapBindings returns an Object array of length 15, indexed by the slot numbers set up in the
     * static block.
     */
    public ActivityVimeoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private ActivityVimeoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 6 becomes
        // buttonOpenApp, slot 11 becomes RLDownloadLayout, slot 2 becomes layoutHowTo, and so on.
        // The 1 is the single observed local field.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6], (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[14]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.cd.statussaver.databinding.LayoutHowToBaseBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]);
        // Clearing the tags on slots 0 and 1 removes the markers that mapBindings used to find
        // these views.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags the root with this binding, so later lookups on the root view return this instance.
        setRootTag(root);
        // The field initializer has already run and set every bit; this call narrows the flags to
        // 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is this binding's own pending state; bit 0x1 comes from a change in the included
        // binding.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Without this the how-to panel would keep stale state after a full invalidation of the
        // screen.
        layoutHowTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending. Otherwise the answer comes from the child, so a
            // dirty how-to panel alone keeps this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutHowTo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the how-to binding, the only observed field, as the 1 passed to the
        // base constructor allows.
        switch (localFieldId) {
            case 0:
                return onLayoutHowToChanged((com.cd.statussaver.databinding.LayoutHowToBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutHowToChanged(com.cd.statussaver.databinding.LayoutHowToBaseBinding LayoutHowTo, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the child sets bit 0x1 and returns true, which lets the
            // base class schedule a rebind. For example, flags of 2 become 3.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so a change raised while binding sets new bits
        // instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the how-to binding's pending bindings within this binding's pass.
        executeBindingsOn(layoutHowTo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHowTo.setLifecycleOwner(lifecycleOwner);
    }
}
