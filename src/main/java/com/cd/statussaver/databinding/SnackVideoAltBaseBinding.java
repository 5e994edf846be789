/*
 * Abstract binding base that exposes eight view fields and the included how-to binding. The fields
 * are filled once by a protected constructor that receives the views in a fixed positional order.
 */
package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Has the same fields and constructor mapping as ActivityJoshBaseBinding. imBack and imInfo become
 * the buttons, and tvWithMark and tvWithoutMark become loginButton and pasteText.
 */
public abstract  class SnackVideoAltBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout openSnackLayout;
    @NonNull
    public final android.widget.LinearLayout bannerContainer;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView infoButton;
    /**
     * Binding of the included how-to layout, not a View. It has its own pending-bindings state,
     * which the concrete subclass must invalidate and flush.
     */
    @NonNull
    public final LayoutHowToBaseBinding  howToBinding;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.widget.TextView pasteText;

    /**
     * Several parameters share a type, for example the two TextViews and the two ImageViews.
     * Swapping two of them still compiles but wires loginButton and pasteText, or backButton and
     * infoButton, to the wrong views.
     */
    protected SnackVideoAltBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout openSnackLayout, android.widget.LinearLayout RLDownloadLayout, android.widget.RelativeLayout RLEdittextLayout, android.widget.RelativeLayout RLTopLayout, android.widget.ImageView TVTitle, android.widget.LinearLayout bannerContainer, android.widget.EditText editText, android.widget.ImageView imBack, android.widget.ImageView imInfo, LayoutHowToBaseBinding  howToBinding, android.widget.LinearLayout lnr, android.widget.TextView tvWithMark, android.widget.TextView tvWithoutMark) {
        // _localFieldCount sizes the table of observed local fields; the ids that onFieldChange
        // receives index into it.
        super(_bindingComponent, _root, _localFieldCount);
        this.openSnackLayout = openSnackLayout;
        this.bannerContainer = bannerContainer;
        this.editText = editText;
        this.backButton = imBack;
        this.infoButton = imInfo;
        this.howToBinding = howToBinding;
        // Links the include to this binding, so a rebind the include requests is handled by this
        // binding's rebind cycle.
        setContainedBinding(this.howToBinding);
        this.loginButton = tvWithMark;
        this.pasteText = tvWithoutMark;
    }
}
