/*
 * Holds typed references to the about-screen views that AboutUsActivity uses: the back button, the
 * version text, five tappable rows and the banner container. A subclass finds the views and passes
 * them all to the constructor, which keeps only these eight as fields.
 */
package com.cd.statussaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the about screen (activity_about_us): a top bar, the app's icon, name and version, and
 * the rows a user taps (company info, email, website, privacy policy, about).
 */
public abstract class AboutBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final RelativeLayout companyInfoRow;
    @NonNull
    public final RelativeLayout emailRow;
    @NonNull
    public final RelativeLayout websiteRow;
    @NonNull
    public final RelativeLayout privacyPolicyRow;
    @NonNull
    public final RelativeLayout aboutContentRow;
    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * The icons, arrows, header, title, tag line and layout containers are accepted but not
     * stored.
     */
    protected AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView IMIcon, RelativeLayout LLOpenInstagram, RelativeLayout RL1
            , RelativeLayout aboutContentRow, RelativeLayout companyInfoRow, RelativeLayout emailRow
            , RelativeLayout privacyPolicyRow, RelativeLayout RLTopLayout, RelativeLayout websiteRow
            , TextView TVTitle, LinearLayout bannerContainer, ScrollView idScrollView
            , TextView versionText, ImageView imAboutContent, ImageView imArrow3
            , ImageView imArrow4, ImageView imArrow5, ImageView imArrow8, ImageView imArrow9
            , ImageView backButton, ImageView imConpanyLogo, ImageView imEmail, ImageView imInfo
            , ImageView imPrivacyPolicy, ImageView imWebsiteLogo, LinearLayout lnrMain
            , TextView tvTagLine) {
        // _localFieldCount is the number of observable sources the subclass tracks;
        // ViewDataBinding sizes its listener array from it.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters are positional. A subclass that swaps two of the RelativeLayout rows
        // still compiles, because they share a type, but the click handlers then land on the wrong
        // rows.
        this.backButton = backButton;
        this.versionText = versionText;
        this.companyInfoRow = companyInfoRow;
        this.emailRow = emailRow;
        this.websiteRow = websiteRow;
        this.privacyPolicyRow = privacyPolicyRow;
        this.aboutContentRow = aboutContentRow;
        this.bannerContainer = bannerContainer;
    }
}
