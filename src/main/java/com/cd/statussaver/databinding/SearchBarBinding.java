package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the TikTok download layout (activity_tik_tok): a link field with a paste button, and
 * two download buttons, with and without the watermark. It holds the included how-to binding,
 * registered as a child binding.
 */
public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout openTikTokLayout;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final ImageButton pasteButton;
    @NonNull
    public final LayoutHowToBaseBinding howToLayout;
    @NonNull
    public final TextView withMarkButton;
    @NonNull
    public final TextView withoutMarkButton;

    /**
     * The RLDownloadLayout, editLayout, topLayout, titleView, pasteLayout and mainLayout arguments
     * are accepted but not stored.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout openTikTokLayout, LinearLayout RLDownloadLayout, RelativeLayout editLayout
            , RelativeLayout topLayout, ImageView titleView, LinearLayout bannerContainer
            , EditText editText, RelativeLayout pasteLayout, ImageView backButton
            , ImageView infoButton, ImageButton pasteButton, LayoutHowToBaseBinding howToLayout
            , LinearLayout mainLayout, TextView withMarkButton, TextView withoutMarkButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openTikTokLayout = openTikTokLayout;
        this.bannerContainer = bannerContainer;
        this.editText = editText;
        this.backButton = backButton;
        this.infoButton = infoButton;
        this.pasteButton = pasteButton;
        this.howToLayout = howToLayout;
        // Comes after the assignment, so the binding it registers is the one stored in
        // howToLayout.
        setContainedBinding(this.howToLayout);
        this.withMarkButton = withMarkButton;
        this.withoutMarkButton = withoutMarkButton;
    }
}
