/*
 * Binds the about screen's layout to the view fields of AboutBaseBinding. The static table gives
 * each view id a slot, and mapBindings fills a 28-slot array from the inflated root. The private
 * constructor then casts each slot and passes it on in AboutBaseBinding's parameter order. No
 * variables or observed fields are bound, so mDirtyFlags, shared under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings, only records whether a rebind pass is
 * still due.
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

public class AboutBinding extends AboutBaseBinding {

    /**
     * There are no include tags in this layout, so mapBindings gets null here and looks for no
     * child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its index in the bindings array. Slots 1 to 27 are used, and slot 0
        // is left for the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.idScrollView, 1);
        viewsWithIds.put(R.id.RLTopLayout, 2);
        viewsWithIds.put(R.id.imBack, 3);
        viewsWithIds.put(R.id.imInfo, 4);
        viewsWithIds.put(R.id.LLOpenInstagram, 5);
        viewsWithIds.put(R.id.IMIcon, 6);
        viewsWithIds.put(R.id.TVTitle, 7);
        viewsWithIds.put(R.id.tvTagLine, 8);
        viewsWithIds.put(R.id.idVersion, 9);
        viewsWithIds.put(R.id.lnr_main, 10);
        viewsWithIds.put(R.id.RLCompanyInfo, 11);
        viewsWithIds.put(R.id.imConpanyLogo, 12);
        viewsWithIds.put(R.id.imArrow3, 13);
        viewsWithIds.put(R.id.RLEmail, 14);
        viewsWithIds.put(R.id.imEmail, 15);
        viewsWithIds.put(R.id.imArrow4, 16);
        viewsWithIds.put(R.id.RLWebsite, 17);
        viewsWithIds.put(R.id.imWebsiteLogo, 18);
        viewsWithIds.put(R.id.imArrow5, 19);
        viewsWithIds.put(R.id.RLPrivacyPolicy, 20);
        viewsWithIds.put(R.id.imPrivacyPolicy, 21);
        viewsWithIds.put(R.id.imArrow8, 22);
        viewsWithIds.put(R.id.RLAboutContent, 23);
        viewsWithIds.put(R.id.RL1, 24);
        viewsWithIds.put(R.id.imAboutContent, 25);
        viewsWithIds.put(R.id.imArrow9, 26);
        viewsWithIds.put(R.id.banner_container, 27);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 28 is one more than the highest slot (27), so every index in viewsWithIds
        // fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in AboutBaseBinding's parameter order, not in slot order, and each cast
        // must match the view at that slot: slot 6 (IMIcon) goes first as an ImageView, then slot
        // 5 (LLOpenInstagram) as a RelativeLayout. The 0 means no observed fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6], (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[24], (android.widget.RelativeLayout) bindings[23], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[20], (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[17], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[27], (android.widget.ScrollView) bindings[1], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[18], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[8]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initializer has already run by this point in the constructor, so this 1
            // replaces the all-ones start value.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set and nothing is stored, since this layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; there are no expressions to evaluate for any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
