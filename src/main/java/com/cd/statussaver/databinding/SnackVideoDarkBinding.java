/*
 * Binds the dark short-video layout: a fifteen-slot map whose slot 2 holds an included how-to
 * binding that this class owns as a child. Construction maps the views, casts them into the
 * SnackVideoBaseBinding fields, clears the tags on the slot 0 and slot 1 containers, records this
 * binding on the root and marks everything dirty. After that, mDirtyFlags, guarded by this
 * object's lock, becomes non-zero on invalidateAll or on a BR._all notice from the child.
 * executeBindings zeroes it before running the child's own bindings.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.viddown.download.allvideodownloader.BR;
import com.viddown.download.allvideodownloader.R;

public class SnackVideoDarkBinding extends SnackVideoBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(15);
        // setIncludes targets the slot 1 container, and the included layout's binding lands in
        // slot 2, leaving slots 3 to 14 for the id table below.
        sIncludes.setIncludes(1, new String[]{"layout_how_to"}, new int[]{2}, new int[]{R.layout.layout_how_to});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.imInfo, 5);
        sViewsWithIds.put(R.id.LLOpenSnackVideo, 6);
        sViewsWithIds.put(R.id.TVTitle, 7);
        sViewsWithIds.put(R.id.lnr_main, 8);
        sViewsWithIds.put(R.id.RLEdittextLayout, 9);
        sViewsWithIds.put(R.id.et_text, 10);
        sViewsWithIds.put(R.id.RLDownloadLayout, 11);
        sViewsWithIds.put(R.id.login_btn1, 12);
        sViewsWithIds.put(R.id.tv_paste, 13);
        sViewsWithIds.put(R.id.banner_container, 14);
    }

    public SnackVideoDarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest slot, 14, which is used for banner_container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SnackVideoDarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices match the table; for example, RLTopLayout at 3 becomes the topLayout
        // parameter and et_text at 10 becomes textInput.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[6], (LinearLayout) bindings[11], (RelativeLayout) bindings[9], (RelativeLayout) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[14], (EditText) bindings[10], (ImageView) bindings[4], (ImageView) bindings[5], (LayoutHowToBaseBinding) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[12], (TextView) bindings[13]);
        // Set to all bits only briefly; the invalidateAll in executeOnCreate replaces it with 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        executeOnCreate();
    }

    private void executeOnCreate() {
        setRootTag(getRoot());
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this layout has no variables to
        // bind.
        return true;
    }

    /**
     * BR._all on the how-to binding sets dirty bit 1.
     */
    private boolean onHowToChanged(LayoutHowToBaseBinding howTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flushes the child after this binding's own flags are cleared, so one pass settles both.
        ViewDataBinding.executeBindingsOn(this.howToLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.howToLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: the flags become 2 here, 3 after a BR._all notice from the child, and 0
            // again in executeBindings.
            this.mDirtyFlags = 2;
        }
        // Invalidating the child too keeps hasPendingBindings true through either path until both
        // have executed.
        this.howToLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHowToChanged((LayoutHowToBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.howToLayout.setLifecycleOwner(lifecycleOwner);
    }
}
