/*
 * Binds the web view screen's layout to ActivityWebviewBinding. Six view ids are mapped to slots 1
 * to 6, and mapBindings fills a 7-slot array from the root. The constructor then passes six slots
 * in the base class's parameter order and keeps slot 0 as the root layout. No variables or
 * observed fields exist, so the dirty flag used by invalidateAll, hasPendingBindings and
 * executeBindings only marks whether a rebind is due.
 */
package com.cd.statussaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.viddown.download.allvideodownloader.R;

public class WebViewBinding extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is left for the root layout; these ids fill slots 1 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.RLTopLayout, 1);
        viewsWithIds.put(R.id.RLTop, 2);
        viewsWithIds.put(R.id.imBack, 3);
        viewsWithIds.put(R.id.TVTitle, 4);
        viewsWithIds.put(R.id.swipeRefreshLayout, 5);
        viewsWithIds.put(R.id.webView1, 6);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot (6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityWebviewBinding's parameter order, not slot order: slot 2 comes
        // before slot 1, and slot 4 before slot 3. The 0 means no observed fields.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[4], (ImageView) bindings[3], (SwipeRefreshLayout) bindings[5], (WebView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Runs after the field initializer, so 1 replaces the all-ones start value.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted without storing anything, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
