package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding the mapper gives for a "layout-ar" layout_how_to. The app ships no layout-ar folder, so
 * that variant would be the same layout, and it is mapped as LayoutHowToBinding maps it.
 */
public class LayoutHowToRtlBinding extends LayoutHowToBinding {

    /**
     * Only passes through; mapping and binding are the parent's.
     */
    public LayoutHowToRtlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
