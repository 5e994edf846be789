package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_history. The layout holds the views under the ids that FileListBinding (its
 * "layout-ar" binding) maps, so it is mapped the same way.
 */
public class FileListBindingImpl extends FileListBinding {

    /**
     * Adds no views or flags. The layout must keep every id FileListBinding maps.
     */
    public FileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
