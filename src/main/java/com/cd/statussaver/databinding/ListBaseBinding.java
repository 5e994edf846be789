/*
 * Abstract base that keeps a list screen's banner container, RecyclerView and back button as
 * public final fields. Subclasses pass all seven views they map, but the base stores only these
 * three.
 */
package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout bannerContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView backButton;

    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout RLTab
        , android.widget.RelativeLayout RLTop
        , android.widget.RelativeLayout RLTopLayout
        , android.widget.TextView TVTitle
        , android.widget.LinearLayout bannerContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView backButton
        ) {
        // The parent is set up first with the observed-field count; the subclasses AppsBinding and
        // AppsAltBinding pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
    }
}
