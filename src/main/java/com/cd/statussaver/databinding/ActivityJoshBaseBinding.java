/*
 * Abstract base for a layout's data binding that holds non-null references to eight views and to
 * the included how-to binding. A subclass locates the views and passes them to the protected
 * constructor, which renames some of them as it stores them.
 */
package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class  ActivityJoshBaseBinding extends ViewDataBinding {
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
    @NonNull
    public final LayoutHowToBaseBinding  howToBinding;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.widget.TextView pasteText;

    /**
     * Arguments are positional: imBack and imInfo are stored as backButton and infoButton, and
     * tvWithMark and tvWithoutMark as loginButton and pasteText. A subclass must pass the views in
     * exactly this order.
     */
    protected ActivityJoshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout openSnackLayout, android.widget.LinearLayout RLDownloadLayout, android.widget.RelativeLayout RLEdittextLayout, android.widget.RelativeLayout RLTopLayout, android.widget.ImageView TVTitle, android.widget.LinearLayout bannerContainer, android.widget.EditText editText, android.widget.ImageView imBack, android.widget.ImageView imInfo, LayoutHowToBaseBinding  howToBinding, android.widget.LinearLayout lnr, android.widget.TextView tvWithMark, android.widget.TextView tvWithoutMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openSnackLayout = openSnackLayout;
        this.bannerContainer = bannerContainer;
        this.editText = editText;
        this.backButton = imBack;
        this.infoButton = imInfo;
        this.howToBinding = howToBinding;
        // Registers this binding as the include's container, so a rebind the include requests runs
        // through this binding's pending-bindings cycle.
        setContainedBinding(this.howToBinding);
        this.loginButton = tvWithMark;
        this.pasteText = tvWithoutMark;
    }
}
