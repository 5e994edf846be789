/*
 * Binds a file-list page, made of an empty-result text, a swipe-to-refresh layout and a
 * RecyclerView, to FileListBaseBinding. Views are found by id into four slots and handed to the
 * parent, and then the binding is marked dirty. With no variables or observed fields, a rebind
 * only clears the flag.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.R;

public class FragmentWhatsappImageBinding extends FileListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * tv_NoResult, swiperefresh and rv_fileList take slots 1 to 3; slot 0 is the root
     * RelativeLayout.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_NoResult, 1);
        viewIdMap.put(R.id.swiperefresh, 2);
        viewIdMap.put(R.id.rv_fileList, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentWhatsappImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the three mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private FragmentWhatsappImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order: the list from slot 3, the refresh layout from slot 2 and
        // the empty-result text from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag after the views are collected.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from there.
        setRootTag(root);
        // Requests the first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used here.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever invalidateAll has run and executeBindings has not yet cleared the
            // flag.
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
        // Nothing is bound to views, so execution only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
