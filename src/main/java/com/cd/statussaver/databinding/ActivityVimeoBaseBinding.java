/*
 * Holds the typed views of the Vimeo download screen, filled by a subclass from its mapped view
 * array. The subclass passes every mapped view to the constructor in one fixed order. Eight of
 * those views become public final fields, and the rest only pass through. The included how-to
 * binding is both stored and registered as a child, so it takes part in this binding's rebinds.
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
 * Base for the Vimeo download screen (activity_vimeo). It holds the included how-to binding,
 * registered as a child binding.
 */
public abstract class ActivityVimeoBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout buttonOpenApp;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final EditText editTextUrl;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageInfo;
    /**
     * The included layout's own binding, not a view; subclasses forward invalidation, pending
     * checks and the lifecycle owner to it.
     */
    @NonNull
    public final LayoutHowToBaseBinding layoutHowTo;
    @NonNull
    public final TextView buttonDownload;
    @NonNull
    public final TextView buttonPaste;

    /**
     * The RLDownloadLayout, editLayout, topLayout, titleView and mainLayout arguments are accepted
     * but not stored.
     */
    protected ActivityVimeoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout buttonOpenApp, LinearLayout RLDownloadLayout, RelativeLayout editLayout
            , RelativeLayout topLayout, ImageView titleView, LinearLayout bannerContainer
            , EditText editTextUrl, ImageView imageBack, ImageView imageInfo
            , LayoutHowToBaseBinding layoutHowTo, LinearLayout mainLayout
            , TextView buttonDownload, TextView buttonPaste) {
        // _localFieldCount sizes the base class's table of observed fields; ActivityVimeoBinding
        // passes 1, for the how-to binding at local field id 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOpenApp = buttonOpenApp;
        this.bannerContainer = bannerContainer;
        this.editTextUrl = editTextUrl;
        this.imageBack = imageBack;
        this.imageInfo = imageInfo;
        this.layoutHowTo = layoutHowTo;
        // Must run after the field is assigned, since it reads layoutHowTo; it makes this binding
        // the container of the how-to binding, so rebind requests from the child go through this
        // parent.
        setContainedBinding(this.layoutHowTo);
        this.buttonDownload = buttonDownload;
        this.buttonPaste = buttonPaste;
    }
}
