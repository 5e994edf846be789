package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a status tile (items_whatsapp_view): the thumbnail with a play mark shown for videos.
 * The whole tile, rlMain, takes the tap.
 */
public abstract class StatusItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final ImageView ivPlay;

    protected StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlMain, ImageView ivThumbnail, ImageView ivPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMain = rlMain;
        this.ivThumbnail = ivThumbnail;
        this.ivPlay = ivPlay;
    }
}
