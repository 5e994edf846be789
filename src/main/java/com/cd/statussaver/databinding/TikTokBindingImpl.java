/*
 * Concrete SearchBarBinding for a seventeen-slot layout containing one included how-to layout,
 * accessed through the inherited howToLayout field. mapBindings fills the slots from the static
 * tables. The constructor passes them to SearchBarBinding by position, sets root tags and calls
 * invalidateAll. dirtyFlags tracks invalidation and include changes, and executeBindings clears it
 * and flushes howToLayout.
 */
package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.BR;
import com.viddown.download.allvideodownloader.R;

public class TikTokBindingImpl extends SearchBarBinding {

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
        // The capacity of 17 must equal the size passed to mapBindings, covering slots 0 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 hosts the include, and its binding is stored in slot 2, which the constructor
        // casts to LayoutHowToBaseBinding.
        sIncludes.setIncludes(1,
                new String[]{"layout_how_to"},
                new int[]{2},
                new int[]{R.layout.layout_how_to});
        // Id-to-slot table. Here tvWithoutMark has slot 14 and tvWithMark slot 15, the reverse of
        // their order in the constructor call.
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
        sViewsWithIds.put(R.id.tvWithoutMark, 14);
        sViewsWithIds.put(R.id.tvWithMark, 15);
        sViewsWithIds.put(R.id.banner_container, 16);
    }

    /**
     * Initial -1L has every bit set, so the binding is pending from the start.
     */
    private long dirtyFlags = -1L;

    public TikTokBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one array of 17 slots, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TikTokBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position. Passing slot 15 before slot 14 means the view with id
        // tvWithMark still comes before tvWithoutMark. Slot 10 is cast to RelativeLayout and slot
        // 12 to ImageButton; a different view type there makes the cast throw. The 1 declares one
        // observed local field.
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
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Drops the tag mapBindings read from the include host.
        this.mboundView1.setTag(null);
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        // Must come after the fields are set, since it calls howToLayout.invalidateAll and
        // requestRebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if the flags are nonzero, else whatever howToLayout reports. For example,
        // after executeBindings the flags are 0 and only the include decides.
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
            // Overwrites the flags with 0x2, discarding any 0x1 set by an include change.
            dirtyFlags = 0x2L;
        }
        howToLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        howToLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the include, is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onHowToBindingChanged((LayoutHowToBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHowToBindingChanged(LayoutHowToBaseBinding howToBinding, int fieldId) {
        // Marks 0x1 only for BR._all; other field ids are not handled and return false.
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
        // Reports every variableId as set and holds no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, then runs howToLayout's pending bindings; no views of
        // this layout are changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(howToLayout);
    }
}
