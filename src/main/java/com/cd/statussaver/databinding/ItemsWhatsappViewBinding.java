/*
 * Builds the binding for one status tile from an inflated item view. mapBindings fills three
 * slots: the tagged root in slot 0, and the thumbnail and play icon found by id. The constructor
 * hands them to StatusItemBinding, clears the root's tag and requests a first bind. Nothing is
 * bound or observed, so a bind only resets a one-bit dirty flag.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.R;

/**
 * Binding for a status tile. The root at slot 0 doubles as rlMain; there are no variables, so
 * binding only clears the dirty flag.
 */
public class ItemsWhatsappViewBinding extends StatusItemBinding {

    /**
     * Null because the tile has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 and 2 hold the views found by id; slot 0 is the root, found by its tag.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_thumbnail, 1);
        viewIdMap.put(R.id.iv_play, 2);
    }

    public ItemsWhatsappViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: root, thumbnail and play icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private ItemsWhatsappViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is cleared through the inherited rlMain field.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variables or child bindings contribute state.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child binding to ask, the answer rests only on this flag.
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
            // Resetting the flag is the whole bind, because the layout has no expressions to
            // evaluate.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
