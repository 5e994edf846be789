package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a user row of the story list (item_user_list): the user's picture and full name. The
 * whole row, storyItemLayout, takes the tap.
 */
public abstract class StoryItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout storyItemLayout;
    @NonNull
    public final ImageView storyIcon;
    @NonNull
    public final TextView realNameText;

    protected StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout storyItemLayout, ImageView storyIcon, TextView realNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storyItemLayout = storyItemLayout;
        this.storyIcon = storyIcon;
        this.realNameText = realNameText;
    }
}
