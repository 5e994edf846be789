package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_login, a layout with no screen class here: a web page screen (the sign-in
 * page) with the views of activity_webview under the same ids, so it is mapped as WebViewBinding
 * maps it.
 */
public class ActivityLoginBinding extends WebViewBinding {

    /**
     * Adds nothing of its own. root must hold the views WebViewBinding expects, under the same
     * ids.
     */
    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
