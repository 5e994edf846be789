/*
 * Abstract base that keeps, as public final fields, the views of a page with a search field, paste
 * and login texts, a banner area, navigation icons and an included how-to layout. Subclasses find
 * each view and pass it in one constructor call. The base stores the views and registers the
 * included binding as its child.
 */
package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout openAppLayout;
    @NonNull
    public final android.widget.LinearLayout bannerContainer;
    @NonNull
    public final android.widget.EditText searchField;
    @NonNull
    public final android.widget.ImageView appIcon;
    @NonNull
    public final android.widget.TextView appNameText;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView infoButton;
    @NonNull
    public final com.cd.statussaver.databinding.LayoutHowToBaseBinding howToLayout;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.widget.TextView pasteText;

    /**
     * The downloadLayout, editTextLayout, topLayout and mainLayout parameters are accepted but not
     * stored.
     */
    protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout openAppLayout
        , android.widget.LinearLayout downloadLayout
        , android.widget.RelativeLayout editTextLayout
        , android.widget.RelativeLayout topLayout
        , android.widget.LinearLayout bannerContainer
        , android.widget.EditText searchField
        , android.widget.ImageView appIcon
        , android.widget.TextView appNameText
        , android.widget.ImageView backButton
        , android.widget.ImageView infoButton
        , com.cd.statussaver.databinding.LayoutHowToBaseBinding howToLayout
        , android.widget.LinearLayout mainLayout
        , android.widget.TextView loginButton
        , android.widget.TextView pasteText
        ) {
        // _localFieldCount sets how many observed fields the ViewDataBinding parent tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.openAppLayout = openAppLayout;
        this.bannerContainer = bannerContainer;
        this.searchField = searchField;
        this.appIcon = appIcon;
        this.appNameText = appNameText;
        this.backButton = backButton;
        this.infoButton = infoButton;
        this.howToLayout = howToLayout;
        // Registers howToLayout as a binding contained in this one. It must follow the assignment
        // above because it reads this.howToLayout.
        setContainedBinding(this.howToLayout);
        this.loginButton = loginButton;
        this.pasteText = pasteText;
    }
}
