/*
 * Exposes the list, its pull-to-refresh container and the empty-result text as public final
 * fields, filled by the subclass constructor from its mapped views. The superclass receives the
 * binding component, root and observed field count.
 */
package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FileListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView noResultText;

    protected FileListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvFileList, SwipeRefreshLayout swiperefresh, TextView noResultText) {
        super(bindingComponent, root, localFieldCount);
        this.fileList = rvFileList;
        this.swipeRefresh = swiperefresh;
        this.noResultText = noResultText;
    }
}
