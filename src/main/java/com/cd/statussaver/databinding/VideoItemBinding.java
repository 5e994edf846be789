/*
 * Abstract item binding holding ivPlay, progressCircle (typed as an ImageView) and rlMain, set
 * once by a protected constructor from views a subclass has located.
 */
package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class VideoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final ImageView progressCircle;
    @NonNull
    public final android.widget.RelativeLayout rlMain;

    /**
     * Positional parameters: ivPlay, then the view stored as progressCircle, then rlMain, then a
     * TextView.
     */
    protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPlay, ImageView progressCircle, android.widget.RelativeLayout rlMain, android.widget.TextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.progressCircle = progressCircle;
        this.rlMain = rlMain;
    }
}
