package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_facebook. The layout holds the views under the ids that FacebookBinding
 * (its "layout-ar" binding) maps, so it is mapped the same way.
 */
public class FacebookDownloadBindingImpl extends FacebookBinding {

    /**
     * Adds no views or flags. The layout must keep every id FacebookBinding maps.
     */
    public FacebookDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
