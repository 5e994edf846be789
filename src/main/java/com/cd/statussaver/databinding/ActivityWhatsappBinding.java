/*
 * Binds a fixed layout of ten views to a binding object with no variables and no observed fields.
 * The public constructor lets ViewDataBinding.mapBindings walk the root and fill a ten-slot array,
 * using sViewsWithIds to place each view that has an id in its slot. The private constructor then
 * casts those slots into the superclass fields. The only state is mDirtyFlags, guarded by this
 * object's lock: invalidateAll sets it and requests a rebind, and executeBindings only clears it,
 * since there is no expression to evaluate.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.viddown.download.allvideodownloader.R;

public class ActivityWhatsappBinding extends TabsBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is the root, and each put assigns a view id to a slot from 1 to 9. The
        // constructor's casts read the same indices, so changing one side without the other puts
        // the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.imBack, 2);
        sViewsWithIds.put(R.id.imInfo, 3);
        sViewsWithIds.put(R.id.LLOpenWhatsapp, 4);
        sViewsWithIds.put(R.id.TVTitle, 5);
        sViewsWithIds.put(R.id.RLTab, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
    }

    public ActivityWhatsappBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the highest slot plus one; a smaller count would leave no room
        // for slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWhatsappBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameter order; for example, slot 4 (the view
        // with id LLOpenWhatsapp) is passed first.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (RelativeLayout) bindings[6], (RelativeLayout) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[9], (ImageView) bindings[2], (ImageView) bindings[3], (TabLayout) bindings[7], (ViewPager) bindings[8]);
        // The all-bits value is overwritten almost at once, when executeOnCreate calls
        // invalidateAll and sets the flags to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Runs only after every field is set, because invalidateAll requests a rebind of the fully
        // built object.
        executeOnCreate();
    }

    private void executeOnCreate() {
        setRootTag(getRoot());
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
