/*
 * Binds the tabbed status screen's layout to the views exposed by TabsBaseBinding. Nine view ids
 * are mapped to slots 1 to 9, and mapBindings fills a 10-slot array from the root. The private
 * constructor casts and forwards nine slots in TabsBaseBinding's parameter order, and keeps slot 0
 * as its own root layout. Nothing is bound by expression, so mDirtyFlags only marks whether a
 * rebind pass is due.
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

public class WhatsappTabsBinding extends TabsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is reserved for the root layout; these ids take slots 1 to 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.RLTopLayout, 1);
        viewsWithIds.put(R.id.imBack, 2);
        viewsWithIds.put(R.id.imInfo, 3);
        viewsWithIds.put(R.id.LLOpenWhatsapp, 4);
        viewsWithIds.put(R.id.TVTitle, 5);
        viewsWithIds.put(R.id.RLTab, 6);
        viewsWithIds.put(R.id.tabs, 7);
        viewsWithIds.put(R.id.viewpager, 8);
        viewsWithIds.put(R.id.banner_container, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public WhatsappTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot (9), so every index in viewsWithIds fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private WhatsappTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in TabsBaseBinding's order: 4 is the open layout, 6 the tab row, 1 the top
        // layout, 5 the title, 9 the banner, 2 and 3 the back and info images, 7 the tabs, and 8
        // the pager. A mismatched cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[9], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (com.google.android.material.tabs.TabLayout) bindings[7], (androidx.viewpager.widget.ViewPager) bindings[8]);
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
        // Every variable id is accepted and nothing is stored, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view has a bound expression, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
