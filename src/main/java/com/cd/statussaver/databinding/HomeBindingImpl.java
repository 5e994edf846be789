package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding the mapper gives for a "layout-ar" activity_snack_video. The app ships no layout-ar
 * folder, so that variant would be the same layout, and it is mapped as HomeBindingImplAlt maps
 * it.
 */
public class HomeBindingImpl extends HomeBindingImplAlt {

    /**
     * Adds nothing to HomeBindingImplAlt, so both variants must keep the same view ids.
     */
    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
