package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding the mapper gives for a "layout-ar" activity_webview. The app ships no layout-ar folder,
 * so that variant would be the same layout, and it is mapped as WebViewBinding maps it.
 */
public class ActivityWebviewRtlBinding extends WebViewBinding {

    /**
     * Adds no views. The mapping and flags of WebViewBinding apply unchanged to this variant.
     */
    public ActivityWebviewRtlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
