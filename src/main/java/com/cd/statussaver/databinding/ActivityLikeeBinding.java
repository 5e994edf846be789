package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_likee, a layout with no screen class here. It holds the download form of
 * activity_chingari under the same ids, so it is mapped as SnackVideoBinding maps it.
 */
public class ActivityLikeeBinding extends SnackVideoBinding {

    /**
     * Adds nothing of its own. Every view lookup and binding step is done by SnackVideoBinding.
     */
    public ActivityLikeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
