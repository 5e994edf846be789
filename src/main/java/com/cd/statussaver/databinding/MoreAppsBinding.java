/*
 * Binds the more-apps layout to the views exposed by ToolbarListBinding. It follows the same path
 * as the apps menu: 15 view ids are mapped to slots, mapBindings fills 16 slots, and the private
 * constructor casts and forwards them. No variables or observed fields exist, so mDirtyFlags only
 * tracks whether a rebind pass is still due.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.R;

public class MoreAppsBinding extends ToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Rows take slots 8 to 12 in a different order from AppsMenuBinding (here rvRateApp is 8
        // and rvGallery is 11), so the constructor below must follow this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.RLTopLayout, 2);
        viewsWithIds.put(R.id.IMIcon, 3);
        viewsWithIds.put(R.id.TVTitle, 4);
        viewsWithIds.put(R.id.lnr_main, 5);
        viewsWithIds.put(R.id.RLTopMain, 6);
        viewsWithIds.put(R.id.idRvAppsList, 7);
        viewsWithIds.put(R.id.rvRateApp, 8);
        viewsWithIds.put(R.id.rvShareApp, 9);
        viewsWithIds.put(R.id.rvAbout, 10);
        viewsWithIds.put(R.id.rvGallery, 11);
        viewsWithIds.put(R.id.rvMoreApp, 12);
        viewsWithIds.put(R.id.im_MoreApp, 13);
        viewsWithIds.put(R.id.imArrow9, 14);
        viewsWithIds.put(R.id.banner_container, 15);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public MoreAppsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot (15), so every index in viewsWithIds fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    /**
     * Reached only from the public constructor. A cast throws ClassCastException if the view in a
     * slot is not the type named.
     */
    private MoreAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row arguments are slots 10, 11, 12, 8 and 9: rvAbout, rvGallery, rvMoreApp,
        // rvRateApp and rvShareApp.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[13], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Runs after the field initializer, so 1 replaces the all-ones start value.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
