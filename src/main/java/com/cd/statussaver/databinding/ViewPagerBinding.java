package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the full view of saved files (activity_full_view): a pager over the files, a close
 * icon and a footer with delete, share and share-to-WhatsApp buttons.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FloatingActionButton deleteButton;
    @NonNull
    public final FloatingActionButton shareButton;
    @NonNull
    public final FloatingActionButton whatsappShareButton;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The footer argument is accepted but not stored.
     */
    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeButton, FloatingActionButton deleteButton
            , FloatingActionButton shareButton, FloatingActionButton whatsappShareButton
            , LinearLayout footer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.whatsappShareButton = whatsappShareButton;
        this.viewPager = viewPager;
    }
}
