/*
 * Holds direct references to the mapped views of one layout so callers need no findViewById.
 * mapBindings fills a five-slot array from the root and viewsWithIds, and the private constructor
 * copies slots 1 to 4 into the public fields, keeping slot 0 as the private root. The dirty flag
 * follows a fixed cycle: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.R;

/**
 * Binding for activity_fragmentloader: a top bar with back and title, the container the saved-files
 * fragment goes into, and the banner. It has no base of its own and no variables.
 */
public class TopLayoutBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root; the highest slot, 4, sets the array size 5.
        viewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor, so adding a
        // view means a new slot here and a larger array size passed to mapBindings.
        viewsWithIds.put(R.id.imBack, 1);
        viewsWithIds.put(R.id.TVTitle, 2);
        viewsWithIds.put(R.id.fragment_container, 3);
        viewsWithIds.put(R.id.banner_container, 4);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout bannerContainer;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private TopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.container = (FrameLayout) bindings[3];
        this.bannerContainer = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapBindings has placed the root in slot 0, its layout tag is no longer needed and
        // is cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both the initial all-ones value and this 1 count as pending. The first
            // executeBindings sets the flag to 0, and hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
