/*
 * Abstract base that holds the download panel's views as subclasses pass them in. Eight views are
 * kept as public fields; the other five view parameters are accepted but not stored. The included
 * how-to layout arrives as its own binding and is registered as a contained child of this one.
 */
package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DownloadPanelBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RelativeLayout openSnackLayout;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final LayoutHowToBaseBinding howToLayout;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView pasteText;

    protected DownloadPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout openSnackLayout, LinearLayout downloadLayout, RelativeLayout editLayout
            , RelativeLayout RLTopLayout, ImageView titleView, LinearLayout bannerContainer
            , EditText editText, ImageView backImage, ImageView infoImage
            , LayoutHowToBaseBinding howToLayout, LinearLayout LnrMain
            , TextView loginButton, TextView pasteText) {
        // _localFieldCount sizes the table of observed fields. DownloadPanelBinding passes 1,
        // which reserves field 0 for the how-to child.
        super(_bindingComponent, _root, _localFieldCount);
        this.openSnackLayout = openSnackLayout;
        this.bannerContainer = bannerContainer;
        this.editText = editText;
        this.backImage = backImage;
        this.infoImage = infoImage;
        this.howToLayout = howToLayout;
        // Makes this binding the container of the how-to binding, so that rebind requests from the
        // child go through this one. It must follow the assignment above.
        setContainedBinding(this.howToLayout);
        this.loginButton = loginButton;
        this.pasteText = pasteText;
    }

}
