/*
 * Concrete binding for a fifteen-slot layout that contains one included how-to layout. The static
 * tables tell mapBindings which view goes in which slot. The constructor casts those slots into
 * the ActivityJoshBaseBinding fields and schedules a first bind. dirtyFlags, together with the
 * include's own state, drives hasPendingBindings, invalidateAll and executeBindings.
 * executeBindings only clears the flags and flushes the include.
 */
package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.BR;
import com.viddown.download.allvideodownloader.R;

public class SnackVideoAltBindingImpl extends ActivityJoshBaseBinding  {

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
        // The capacity of 15 must match the size given to mapBindings. Slot 0 is the root, slot 1
        // is the view hosting the include, slot 2 is the include's binding, and slots 3 to 14 are
        // the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view in slot 1, and its binding goes to slot 2.
        sIncludes.setIncludes(1,
                new String[]{"layout_how_to"},
                new int[]{2},
                new int[]{R.layout.layout_how_to});
        // Maps each view id to its slot. For example, R.id.login_btn1 lands in slot 12, which the
        // constructor passes as tvWithMark and the base stores as loginButton.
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
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs. Bit
     * 0x1 marks an include change, and invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public SnackVideoAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are cast by position to the base constructor's parameters, so each index here must
     * agree with sViewsWithIds or a cast fails. The 1 passed up is the single observed local
     * field: the include, at local id 0.
     */
    private SnackVideoAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is set, because it touches howToBinding and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock; the include is asked outside it, and either one
        // pending makes the result true. Right after construction dirtyFlags is 0x2, so the result
        // is true. After executeBindings it is 0, and the answer comes from the include.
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
            dirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its views are rebound in the same pass.
        howToBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        howToBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHowToBindingChanged((LayoutHowToBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHowToBindingChanged(LayoutHowToBaseBinding howToBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty with 0x1. Other field ids
        // return false and leave the flags as they were.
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
        // Returns true for any variableId and keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the include's pending bindings run. That is
        // the only binding work this class does.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(howToBinding);
    }
}
