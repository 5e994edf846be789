/*
 * Concrete binding for a layout that holds one included how-to layout within fifteen view slots.
 * mapBindings fills the slots using sIncludes and sViewsWithIds. The constructor hands those slots
 * to ActivityJoshBaseBinding by position and then calls invalidateAll to schedule the first bind.
 * Afterwards dirtyFlags records own invalidations and include changes, and executeBindings resets
 * it and runs the include's pending bindings.
 */
package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.BR;
import com.viddown.download.allvideodownloader.R;

public class SnackVideoBindingImpl extends ActivityJoshBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        // Size 15 covers slots 0 to 14: the root, the include host, the include binding, and
        // twelve id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"layout_how_to"},
                new int[]{2},
                new int[]{R.layout.layout_how_to});
        // The id-to-slot table that mapBindings uses. For example, et_text goes to slot 10, which
        // the constructor casts to EditText and the base stores as editText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.imInfo, 5);
        sViewsWithIds.put(R.id.LLOpenSnackVideo, 6);
        sViewsWithIds.put(R.id.TVTitle, 7);
        sViewsWithIds.put(R.id.lnr_main, 8);
        sViewsWithIds.put(R.id.RLEdittextLayout, 9);
        sViewsWithIds.put(R.id.et_text, 10);
        sViewsWithIds.put(R.id.RLDownloadLayout, 11);
        sViewsWithIds.put(R.id.login_btn1, 12);
        sViewsWithIds.put(R.id.tv_paste, 13);
        sViewsWithIds.put(R.id.banner_container, 14);
    }

    /**
     * -1L sets all bits, so hasPendingBindings is true even before the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public SnackVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 15-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SnackVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base parameter list. Slot 6 (LLOpenSnackVideo) becomes
        // openSnackLayout, slots 4 and 5 become backButton and infoButton, and slots 12 and 13
        // become loginButton and pasteText. The 1 declares one observed local field, the include.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (LayoutHowToBaseBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings matched on, once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // Called after all fields are assigned, since it calls into howToBinding and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flags under the lock, then defers to the include. For example, after an
        // include change sets 0x1, this returns true until executeBindings clears the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (howToBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than OR-ing, so any earlier 0x1 is overwritten.
            dirtyFlags = 0x2L;
        }
        howToBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        howToBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only observed local field is id 0, the include; other ids return false.
        switch (localFieldId) {
            case 0:
                return onHowToBindingChanged((LayoutHowToBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHowToBindingChanged(LayoutHowToBaseBinding howToBinding, int fieldId) {
        // Any fieldId other than BR._all is reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags, then flushes the include with executeBindingsOn; no other views are
        // updated here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(howToBinding);
    }
}
