/*
 * Builds the binding for the shared download screen whose app-name view is filled in by each
 * screen. mapBindings fills a 16-slot array using the include table and the id table. The private
 * constructor hands those slots to ContainerBaseBinding in its parameter order, clears the lookup
 * tags and schedules a first bind. There are no variables, so each rebind clears this binding's
 * dirty flags and runs the included how-to binding. All access to the flags is synchronized on
 * this instance.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.viddown.download.allvideodownloader.BR;
import com.viddown.download.allvideodownloader.R;

/**
 * Binding for activity_snack_video, the download screen shared by Trell, Triller, Funimate, Rizzle
 * and Dubsmash, which fill in the app's logo and name. Its dirty state and rebinds are forwarded to
 * the included how-to binding.
 */
public class HomeBindingImplAlt extends ContainerBaseBinding {

    /**
     * 16 matches the slot count given to mapBindings: the 15 slots of the Vimeo mapping plus one
     * for idTvAppName.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(16);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The include sits inside the view at slot 1 and its binding is stored at slot 2, so the
        // ids start at 3.
        includedLayouts.setIncludes(1
                , new String[]{"layout_how_to"}
                , new int[]{2}
                , new int[]{R.layout.layout_how_to});

        // Slots 0 to 2 are the root, the content view and the included binding; ids fill 3 to 15.
        // For example, idTvAppName goes to slot 15.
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
        viewsWithIds.put(R.id.idTvAppName, 15);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * The returned array is indexed by these slot numbers, and its length is 16.
     */
    public HomeBindingImplAlt(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private HomeBindingImplAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the Vimeo constructor: the banner in slot 14 and the input in
        // slot 10 come before the title image in slot 7, and the app-name TextView in slot 15
        // follows it. The 1 is the how-to binding, observed as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6], (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[14], (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5]
                , (com.cd.statussaver.databinding.LayoutHowToBaseBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]);
        // Clearing the tags drops the markers that mapBindings used to find the root and the
        // content view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // At this point the field initializer has set every bit; this narrows the flags to 2 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks this binding's own state; 0x1 is set when the included binding changes.
            mDirtyFlags = 2;
        }
        // Invalidating the screen also invalidates the how-to panel, so both bind again on the
        // next pass.
        howToLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The child is asked only when this binding has no bits set; a dirty child alone still
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return howToLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the how-to binding, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onHowToLayoutChanged((com.cd.statussaver.databinding.LayoutHowToBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHowToLayoutChanged(com.cd.statussaver.databinding.LayoutHowToBaseBinding HowToLayout, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the child adds bit 0x1 and returns true, so the base class
            // requests a rebind. For example, flags of 2 become 3.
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
        // Clearing first means a change raised while the child binds sets fresh bits and is not
        // lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs as part of this binding's pass.
        executeBindingsOn(howToLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The how-to binding gets the same owner, so any live data it observes follows the
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        howToLayout.setLifecycleOwner(lifecycleOwner);
    }
}
