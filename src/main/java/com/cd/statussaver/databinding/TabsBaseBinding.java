/*
 * Abstract base for a tabbed screen. A subclass passes in nine views, and the base keeps five of
 * them as public fields: the open layout, the banner container, the back image, the tab strip and
 * the pager. The other four parameters are accepted but not stored.
 */
package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RelativeLayout openWhatsappLayout;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout openLayout, RelativeLayout RLTabLayout, RelativeLayout titleLayout
            , ImageView titleView, LinearLayout bannerContainer, ImageView backImage
            , ImageView infoImage, TabLayout tabLayout, ViewPager viewPager) {
        // _localFieldCount sizes the table of observed fields; WhatsappTabsBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameter names: openLayout is kept as openWhatsappLayout, and
        // backImage as backButton.
        this.openWhatsappLayout = openLayout;
        this.bannerContainer = bannerContainer;
        this.backButton = backImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
