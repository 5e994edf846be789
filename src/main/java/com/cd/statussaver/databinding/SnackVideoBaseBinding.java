/*
 * Stores eight views as public final fields; SnackVideoDarkBinding and SnackVideoLightBinding both
 * fill it from the same fifteen-slot layout map. The constructor first passes the binding
 * component, root and observed field count to ViewDataBinding. It then assigns the fields and
 * registers the how-to binding as a contained child.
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

public abstract class SnackVideoBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout openSnackVideoLayout;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final LayoutHowToBaseBinding howToLayout;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView pasteText;

    protected SnackVideoBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout openSnackVideoLayout, LinearLayout downloadLayout,
                                    RelativeLayout editTextLayout, RelativeLayout topLayout, ImageView titleImage, LinearLayout bannerContainer, EditText textInput, ImageView backButton, ImageView infoButton, LayoutHowToBaseBinding howToLayout, LinearLayout mainLayout, TextView loginButton, TextView pasteText) {
        super(bindingComponent, root, localFieldCount);
        this.openSnackVideoLayout = openSnackVideoLayout;
        this.bannerContainer = bannerContainer;
        this.textInput = textInput;
        this.backButton = backButton;
        this.infoButton = infoButton;
        this.howToLayout = howToLayout;
        // Uses the field assigned just above, so this call has to stay after it; the child then
        // routes its rebind requests through this binding.
        setContainedBinding(this.howToLayout);
        this.loginButton = loginButton;
        this.pasteText = pasteText;
    }
}
