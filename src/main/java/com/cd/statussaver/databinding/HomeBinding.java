/*
 * Binds a download page to DownloadLayoutBinding, including an embedded layout_how_to binding that
 * it keeps in step with itself. The constructor maps fifteen slots, passes thirteen views and the
 * included binding up, and then invalidates both itself and the child. A change reported by the
 * child sets one dirty bit and a full invalidation sets another. executeBindings clears both bits
 * and then runs the child's bindings in the same pass. Pending-state checks and the lifecycle
 * owner are forwarded to the child as well.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viddown.download.allvideodownloader.BR;
import com.viddown.download.allvideodownloader.R;

public class HomeBinding extends DownloadLayoutBinding {

    /**
     * Describes the layouts included by this one, sized for all fifteen slots.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 (mainLayout) holds an include of layout_how_to, whose binding is
        // placed into slot 2. This is why slot 2 is cast to LayoutHowToBaseBinding below.
        includes.setIncludes(1, 
            new String[] {"layout_how_to"},
            new int[] {2},
            new int[] {R.layout.layout_how_to});
        // The ids start at 3 because slot 0 is the root, slot 1 the main layout and slot 2 the
        // included binding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.RLTopLayout, 3);
        viewIdMap.put(R.id.imBack, 4);
        viewIdMap.put(R.id.imInfo, 5);
        viewIdMap.put(R.id.LLOpenRoposo, 6);
        viewIdMap.put(R.id.TVTitle, 7);
        viewIdMap.put(R.id.lnr_main, 8);
        viewIdMap.put(R.id.RLEdittextLayout, 9);
        viewIdMap.put(R.id.et_text, 10);
        viewIdMap.put(R.id.RLDownloadLayout, 11);
        viewIdMap.put(R.id.tv_paste, 12);
        viewIdMap.put(R.id.login_btn1, 13);
        viewIdMap.put(R.id.banner_container, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mainLayout;

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 matches the IncludedLayouts size: root, main layout, included binding and
        // twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included how-to binding,
        // whose changes arrive in onFieldChange. The last two arguments are slot 13 (login_btn1)
        // and then slot 12 (tv_paste).
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.cd.statussaver.databinding.LayoutHowToBaseBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[1];
        // The main layout's mapping tag is cleared like the root's.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and 0x1 is kept for changes reported by the
                // included binding. The assignment replaces any earlier bits.
                dirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so that executeBindingsOn in executeBindings rebinds it along
        // with this binding.
        howToLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a pending change in either binding reports
        // true.
        if (howToLayout.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the how-to binding, is observed; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onHowToChanged((com.cd.statussaver.databinding.LayoutHowToBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHowToChanged(com.cd.statussaver.databinding.LayoutHowToBaseBinding HowTo, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case BR._all: {
                // When the whole included binding reports a change, 0x1 is ORed in so that a
                // full-invalidate bit already set is kept. Returning true signals that a rebind is
                // needed.
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        howToLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, under the same lock used by the other flag
            // writers.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's bindings in the same pass as this binding's.
        ViewDataBinding.executeBindingsOn(howToLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
