package com.cd.statussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding the mapper gives for a "layout-ar" fragment_whatsapp_image. The app ships no layout-ar
 * folder, so that variant would be the same layout, and it is mapped as FragmentWhatsappImageBinding maps it.
 */
public class FragmentWhatsappImageRtlBinding extends FragmentWhatsappImageBinding {

    /**
     * Adds no views. The mapping and flags of FragmentWhatsappImageBinding apply unchanged to this
     * variant.
     */
    public FragmentWhatsappImageRtlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
