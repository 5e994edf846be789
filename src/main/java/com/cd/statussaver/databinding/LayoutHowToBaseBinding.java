package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the how-to panel (layout_how_to) that every download screen includes: a container with
 * five step images and four step texts. Screens load their own pictures and texts into them and
 * hide the steps they don't use.
 */
public abstract class LayoutHowToBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageStep1;
    @NonNull
    public final ImageView imageStep2;
    @NonNull
    public final ImageView imageStep3;
    @NonNull
    public final ImageView imageStep4;
    @NonNull
    public final ImageView imageStep5;
    @NonNull
    public final TextView textStep1;
    @NonNull
    public final TextView textStep2;
    @NonNull
    public final TextView textStep3;
    /**
     * Only Josh uses a fourth text; the other screens leave it empty.
     */
    @NonNull
    public final TextView textStep4;

    protected LayoutHowToBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , ImageView imageStep1, ImageView imageStep2, ImageView imageStep3
            , ImageView imageStep4, ImageView imageStep5
            , TextView textStep1, TextView textStep2, TextView textStep3, TextView textStep4) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageStep1 = imageStep1;
        this.imageStep2 = imageStep2;
        this.imageStep3 = imageStep3;
        this.imageStep4 = imageStep4;
        this.imageStep5 = imageStep5;
        this.textStep1 = textStep1;
        this.textStep2 = textStep2;
        this.textStep3 = textStep3;
        this.textStep4 = textStep4;
    }
}
