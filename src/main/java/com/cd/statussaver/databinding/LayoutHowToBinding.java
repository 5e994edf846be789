package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.R;

/**
 * Binding for the how-to panel. Its root is the container itself; it has no variables, so one
 * dirty bit marks it as needing a first bind.
 */
public class LayoutHowToBinding extends LayoutHowToBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root container; the highest slot, 9, sets the array size 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imStep1, 1);
        viewsWithIds.put(R.id.imStep2, 2);
        viewsWithIds.put(R.id.imStep3, 3);
        viewsWithIds.put(R.id.imStep4, 4);
        viewsWithIds.put(R.id.imStep5, 5);
        viewsWithIds.put(R.id.tvStep1, 6);
        viewsWithIds.put(R.id.tvStep2, 7);
        viewsWithIds.put(R.id.tvStep3, 8);
        viewsWithIds.put(R.id.tvStep4, 9);
    }

    public LayoutHowToBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 must stay one more than the highest slot above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private LayoutHowToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
        // The root is the container field; clearing its "layout/layout_how_to_0" tag keeps it
        // from being read as a binding tag again.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so any id is accepted and has no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
