/*
 * Concrete SearchBarBinding for a layout with seventeen slots and one included how-to layout.
 * Static tables guide mapBindings, and the constructor passes the resulting slots to
 * SearchBarBinding by position. The include is reached through the inherited howToLayout field.
 * dirtyFlags and howToLayout's own pending state together decide hasPendingBindings. invalidateAll
 * and executeBindings set and clear the flags and forward to howToLayout.
 */
package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.BR;
import com.viddown.download.allvideodownloader.R;

public class TikTokAltBindingImpl extends SearchBarBinding {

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
        // Capacity 17 matches the array size requested from mapBindings: slot 0 is the root, slot
        // 1 the include host, slot 2 the include binding, and slots 3 to 16 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include is a child of the slot-1 view, and its binding is stored in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"layout_how_to"},
                new int[]{2},
                new int[]{R.layout.layout_how_to});
        // Maps view ids to slots 3 to 16. Here tvWithMark is slot 14 and tvWithoutMark is slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.imInfo, 5);
        sViewsWithIds.put(R.id.LLOpenTikTok, 6);
        sViewsWithIds.put(R.id.TVTitle, 7);
        sViewsWithIds.put(R.id.lnr_main, 8);
        sViewsWithIds.put(R.id.RLEdittextLayout, 9);
        sViewsWithIds.put(R.id.idRlEditTextPaste, 10);
        sViewsWithIds.put(R.id.et_text, 11);
        sViewsWithIds.put(R.id.imgBtnPaste, 12);
        sViewsWithIds.put(R.id.RLDownloadLayout, 13);
        sViewsWithIds.put(R.id.tvWithMark, 14);
        sViewsWithIds.put(R.id.tvWithoutMark, 15);
        sViewsWithIds.put(R.id.banner_container, 16);
    }

    /**
     * All bits set at construction, so the binding reports pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public TikTokAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TikTokAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen positional arguments follow the three base ones. Slot 10 is cast to
        // RelativeLayout and slot 12 to ImageButton, and slots 14 then 15 pass tvWithMark before
        // tvWithoutMark. A slot whose view has a different type makes the cast throw.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.EditText) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageButton) bindings[12]
                , (LayoutHowToBaseBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during mapBindings on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the mapBindings tag on the view that hosts the include.
        this.mboundView1.setTag(null);
        // Lets the binding be found from its root view.
        setRootTag(root);
        // Placed after every field assignment because it dereferences howToLayout and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if own flags are nonzero or howToLayout has pending work. The lock covers only the
        // flag read.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (howToLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 so hasPendingBindings turns true, then invalidates the include and asks for
            // a rebind.
            dirtyFlags = 0x2L;
        }
        howToLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the include.
        howToLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the include binding, cast back to LayoutHowToBaseBinding.
                return onHowToBindingChanged((LayoutHowToBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHowToBindingChanged(LayoutHowToBaseBinding howToBinding, int fieldId) {
        // Only BR._all marks the 0x1 bit and returns true; any other field id returns false.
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
        // Always returns true; the value is neither checked nor stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag before flushing howToLayout, so a concurrent invalidation after this
        // point sets fresh bits.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(howToLayout);
    }
}
