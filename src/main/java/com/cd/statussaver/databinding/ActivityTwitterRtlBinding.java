package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding the mapper gives for a "layout-ar" activity_twitter. The app ships no layout-ar folder,
 * so that variant would be the same layout, and it is mapped as ActivityTwitterBinding maps it.
 */
public class ActivityTwitterRtlBinding extends ActivityTwitterBinding {

    /**
     * Adds nothing to ActivityTwitterBinding, so both variants must keep the same view ids to map
     * to the same slots.
     */
    public ActivityTwitterRtlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
