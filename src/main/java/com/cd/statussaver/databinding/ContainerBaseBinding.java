package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the download screens; it keeps the included how-to binding and registers it as a
 * contained child.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.EditText searchField;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.TextView pasteText;
    @NonNull
    public final android.widget.ImageView infoIcon;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final com.cd.statussaver.databinding.LayoutHowToBaseBinding howToLayout;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The openLayout, editTextLayout, topLayout and mainLayout parameters are accepted but not
     * stored.
     */
    protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.LinearLayout openLayout
        , android.widget.RelativeLayout editTextLayout
        , android.widget.RelativeLayout topLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.EditText searchField
        , android.widget.ImageView shareIcon
        , android.widget.TextView pasteText
        , android.widget.ImageView infoIcon
        , android.widget.ImageView backIcon
        , com.cd.statussaver.databinding.LayoutHowToBaseBinding howToLayout
        , android.widget.LinearLayout mainLayout
        , android.widget.TextView loginButton
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.searchField = searchField;
        this.shareIcon = shareIcon;
        this.pasteText = pasteText;
        this.infoIcon = infoIcon;
        this.backIcon = backIcon;
        this.howToLayout = howToLayout;
        // Registers the included binding as a child of this one, so the two stay linked.
        setContainedBinding(this.howToLayout);
        this.loginButton = loginButton;
        this.titleText = titleText;
    }
}
