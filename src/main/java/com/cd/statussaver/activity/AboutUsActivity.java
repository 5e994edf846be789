/*
 * Builds the about screen on AboutBaseBinding. onCreate applies the stored language to the
 * resources, loads a banner ad into the binding's container, and then wires the views. Each
 * information row opens WebviewAcitivity with a URL and a title taken from string resources, the
 * version line shows this package's versionName, and the email row starts a mail intent with the
 * app name as its subject.
 */
package com.cd.statussaver.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cd.statussaver.databinding.AboutBaseBinding;
import com.cd.statussaver.util.AdManager;
import com.cd.statussaver.util.LanguagePrefs;
import com.viddown.download.allvideodownloader.R;

import java.util.Locale;

/**
 * The about screen: the app's version, its company info, website, privacy policy and about pages
 * and a mail to its maker.
 */
public class AboutUsActivity extends AppCompatActivity {
    AboutBaseBinding binding;
    LanguagePrefs localeStore;

    /**
     * Both resource ids are resolved to strings here and passed under the "URL" and "Title"
     * extras.
     */
    private void openPage(int urlRes, int titleRes) {
        Intent intent = new Intent(this, WebviewAcitivity.class);
        intent.putExtra("URL", getString(urlRes));
        intent.putExtra("Title", getString(titleRes));
        startActivity(intent);
    }

    private void setupViews() {
        binding.backButton.setOnClickListener(view -> onBackPressed());
        try {
            // Reads the versionName of this app's own package; if the lookup throws, the stack
            // trace is printed and the version text keeps whatever the layout sets.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.versionText.setText(getString(R.string.version_name, version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.websiteRow.setOnClickListener(view -> openPage(R.string.website_url, R.string.website));
        binding.privacyPolicyRow.setOnClickListener(view -> openPage(R.string.privacy_policy_url, R.string.privacy_policy));
        binding.companyInfoRow.setOnClickListener(view -> openPage(R.string.company_info_url, R.string.company_info));
        binding.aboutContentRow.setOnClickListener(view -> openPage(R.string.about_app_url, R.string.about_app));
        binding.emailRow.setOnClickListener(view -> {
            // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps, and the address
            // comes from the contact_email string.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email)));
            mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(mail);
        });
    }

    /**
     * Sets Configuration.locale and pushes it with updateConfiguration, which changes this
     * Resources object in place, so later getString calls return text in that language.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        localeStore = new LanguagePrefs(this);
        // Runs after setContentView, so text already inflated from the layout keeps the earlier
        // locale; the getString calls in setupViews come later and use the new one.
        setLocale(localeStore.getLanguage());
        AdManager.loadBannerAd(this, binding.bannerContainer);
        setupViews();
    }
}
