/*
 * Holds the typed views of the Roposo download screen for a subclass that maps them from the
 * layout. The constructor takes every mapped view in a fixed order, keeps eight of them as public
 * final fields and only passes the others through. The included how-to binding is kept and linked
 * as a child, so its rebinds run through this binding.
 */
package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the Roposo download screen (activity_roposo). It holds the included how-to
 * binding, registered as a child binding.
 */
public abstract class DownloadBinding extends ViewDataBinding {

    /**
     * The open-app row.
     */
    @NonNull
    public final RelativeLayout openAppLayout;
    /**
     * The banner container.
     */
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final EditText urlInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView infoButton;
    /**
     * Binding of the included how-to layout; a subclass must forward invalidation and lifecycle to
     * it.
     */
    @NonNull
    public final LayoutHowToBaseBinding howToLayout;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView pasteText;

    /**
     * The RLDownloadLayout, editLayout, RLTopLayout, titleView and mainLayout arguments are
     * accepted but not stored.
     */
    protected DownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout openLayout, LinearLayout RLDownloadLayout, RelativeLayout editLayout
            , RelativeLayout RLTopLayout, ImageView titleView, LinearLayout bannerContainer
            , EditText urlInput, ImageView backButton, ImageView infoButton
            , LayoutHowToBaseBinding howToLayout, LinearLayout mainLayout
            , TextView loginButton, TextView pasteText) {
        // The local field count tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter is named openLayout, but the field is openAppLayout.
        this.openAppLayout = openLayout;
        this.bannerContainer = bannerContainer;
        this.urlInput = urlInput;
        this.backButton = backButton;
        this.infoButton = infoButton;
        this.howToLayout = howToLayout;
        // Has to follow the assignment above; this makes this binding the container that the
        // how-to binding reports rebinds to.
        setContainedBinding(this.howToLayout);
        this.loginButton = loginButton;
        this.pasteText = pasteText;
    }
}
