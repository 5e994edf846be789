/*
 * Abstract base for progress rows that stores only the container layout as a public final field,
 * while taking the progress bar and name text in the same constructor call.
 */
package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout containerLayout;

    protected ProgressItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout containerLayout
        , android.widget.ProgressBar simpleProgressBar
        , android.widget.TextView tvName
        ) {
        // The parent is set up first with the subclass's observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
}
