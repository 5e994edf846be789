/*
 * Binds a screen layout of eight views to the fields of ListBaseBinding. The constructor finds
 * each view by id, passes the views up to the parent in the parent's parameter order, and marks
 * the binding dirty. The binding declares no variables and observes no fields, so executeBindings
 * only clears the dirty flag and writes nothing to the views.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.R;

public class AppsAltBinding extends ListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root layout, so the
     * ids start at 1.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.RLTopLayout, 1);
        viewIdMap.put(R.id.RLTop, 2);
        viewIdMap.put(R.id.imBack, 3);
        viewIdMap.put(R.id.TVTitle, 4);
        viewIdMap.put(R.id.RLTab, 5);
        viewIdMap.put(R.id.idRvApps, 6);
        viewIdMap.put(R.id.banner_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AppsAltBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 slots: the root at
        // index 0 and one slot per entry of viewIdMap. No layout is included here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private AppsAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example,
        // idRvApps sits in slot 6 and becomes the recyclerView argument, and imBack in slot 3
        // becomes backButton.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the root view carried for mapping, now that the binding has been
        // built.
        this.rootLayout.setTag(null);
        // Attaches this binding to root so that it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses; any non-zero value means a
                // rebind is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a rebind only resets the flags, so
            // hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
