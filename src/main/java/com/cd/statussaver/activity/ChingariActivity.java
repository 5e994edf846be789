/*
 * Lets the user paste or receive a Chingari share link, fetches that page, and passes the video
 * address from its og:video meta tag to AppUtils.downloadFile, which saves it under
 * AppUtils.chingariPath. The download button first checks the field. If a MoPub interstitial is
 * ready, the button sets pendingDownload and shows the ad, and the ad's dismiss callback starts
 * the work; otherwise startDownload runs at once. startDownload requires chingari.io in the link,
 * requestDownload requires a network, and then AdsHelper.fetchChingariPage delivers the page to
 * downloadCallback. Back press shows the same interstitial with exiting set, so its dismissal
 * closes the screen instead.
 */
package com.cd.statussaver.activity;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.cd.statussaver.api.AdsHelper;
import com.cd.statussaver.databinding.DownloadPanelBaseBinding;
import com.cd.statussaver.util.AdManager;
import com.cd.statussaver.util.AppUtils;
import com.cd.statussaver.util.LanguagePrefs;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.viddown.download.allvideodownloader.R;

import io.reactivex.observers.DisposableObserver;
import lib.ads.control.core.helper.AdController;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Locale;

import org.jsoup.Jsoup;

public class ChingariActivity extends AppCompatActivity {

    DownloadPanelBaseBinding binding;
    ChingariActivity activity;
    AdsHelper downloader;
    /**
     * Set only in onBackPressed just before the ad is shown; once true, the dismiss handler
     * finishes the activity, and nothing here clears it again.
     */
    boolean exiting = false;
    /**
     * Marks a download click that is waiting behind a shown interstitial; the dismiss handler runs
     * the download and then clears the flag.
     */
    boolean pendingDownload = false;
    private ClipboardManager clipboardManager;
    private AdController adController;
    /**
     * Last link taken from the clipboard or the shared intent; startDownload reads the text field
     * instead, so edits made after pasting are what gets fetched.
     */
    String url = "";
    LanguagePrefs localeManager;
    private MoPubInterstitial interstitial;
    /**
     * One observer serves every fetchChingariPage call; onNext, onError and onComplete each hide
     * the progress dialog, so whichever one runs, the dialog is closed.
     */
    private DisposableObserver<ResponseBody> downloadCallback =
            new DisposableObserver<ResponseBody>() {
                @Override
                public void onError(Throwable th) {
                    AppUtils.hideProgressDialog(activity);
                    th.printStackTrace();
                    AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
                }

                @Override
                public void onNext(ResponseBody response) {
                    AppUtils.hideProgressDialog(activity);
                    try {
                        // Reads the whole response body as text; a read failure falls into the
                        // catch below and shows the same no-media toast.
                        String html = response.string();
                        // The video address is published in the page's og:video meta tag
                        String videoUrl = Jsoup.parse(html).select("meta[property=\"og:video\"]").first().attr("content");
                        // When the page has no og:video tag, first() returns null and the attr
                        // call throws into the catch, so nothing is queued and the field keeps the
                        // link for another try; the field is cleared only after downloadFile
                        // returns.
                        AppUtils.downloadFile(videoUrl, AppUtils.chingariPath, activity, generateFileName(videoUrl));
                        binding.editText.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
                    }
                }

                @Override
                public void onComplete() {
                    AppUtils.hideProgressDialog(activity);
                    // Reports the finished fetch to the ad controller; this runs on normal
                    // completion only, not after onError.
                    adController.onFetchComplete();

                }
            };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chingari);
        activity = this;

        adController = new AdController(this);

        localeManager = new LanguagePrefs(activity);
        // Runs before setupViews so the how-to texts set there come from the saved language.
        setLanguage(localeManager.getLanguage());

        downloader = AdsHelper.getInstance(activity);
        AppUtils.createStatusFolders();
        setupViews();
        AdManager.loadBannerAdSecond(activity, binding.bannerContainer);
        loadInterstitial();
        // Registered here and removed in onDestroy, so the shared receiver gets download-complete
        // broadcasts only while this activity exists.
        registerReceiver(AppUtils.downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(AppUtils.downloadCompleteReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // A link already in the field, typed or pasted, is kept.
        if (binding.editText.getText().length() == 0)
            pasteFromClipboard();
    }

    private void startDownload() {
        try {
            AppUtils.createStatusFolders();
            String url = binding.editText.getText().toString();

            if (url.contains("chingari.io")) {
                AppUtils.showProgressDialog(activity);

                requestDownload(url);
            } else {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pasteFromClipboard() {
        try {
            binding.editText.setText("");
            String sharedUrl = getIntent().getStringExtra("CopyIntent");
            if (sharedUrl.equals("")) {
                if (clipboardManager.hasPrimaryClip()) {
                    if (!(clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                        if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("chingari.io")) {
                            url = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                            ArrayList<String> pasteValue = AppUtils.extractUrls(url);
                            if (pasteValue.size() > 0) {
                                url = pasteValue.get(0);
                            }
                            binding.editText.setText(url);
                        }
                    } else {
                        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains("chingari.io")) {
                            url = item.getText().toString();
                            ArrayList<String> pasteValue = AppUtils.extractUrls(url);
                            if (pasteValue.size() > 0) {
                                url = pasteValue.get(0);
                            }
                            binding.editText.setText(url);
                        }
                    }
                }
            } else {
                if (sharedUrl.contains("chingari.io")) {
                    url = sharedUrl;
                    ArrayList<String> pasteValue = AppUtils.extractUrls(url);
                    if (pasteValue.size() > 0) {
                        url = pasteValue.get(0);
                    }
                    binding.editText.setText(url);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The network check happens only here, after startDownload has already shown the progress
     * dialog, which is why the offline branch hides it again.
     */
    private void requestDownload(String url) {
        try {
            AppUtils appUtils = new AppUtils(activity);
            if (appUtils.isNetworkAvailable()) {
                if (downloader != null) {
                    AppUtils.showProgressDialog(activity);
                    downloader.fetchChingariPage(downloadCallback, url);
                }
            } else {
                AppUtils.hideProgressDialog(activity);
                AppUtils.showToast(activity, getResources().getString(R.string.no_net_conn));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setupViews() {

        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.howToLayout.container.setVisibility(View.VISIBLE);
            }
        });
        // Loads the five how-to step images; step 2's image is hidden below, and only steps 1 to 3
        // get text.
        Glide.with(activity).load(R.drawable.chingari1).into(binding.howToLayout.imageStep1);
        Glide.with(activity).load(R.drawable.chingari2).into(binding.howToLayout.imageStep2);
        Glide.with(activity).load(R.drawable.chingari3).into(binding.howToLayout.imageStep3);
        Glide.with(activity).load(R.drawable.chingari4).into(binding.howToLayout.imageStep4);
        Glide.with(activity).load(R.drawable.chingari5).into(binding.howToLayout.imageStep5);

        binding.howToLayout.textStep1.setText(getString(R.string.open_appname, getString(R.string.chingari_app_name)));
        binding.howToLayout.textStep2.setText(getString(R.string.copy_video_link_from_appname, getString(R.string.chingari_app_name)));
        binding.howToLayout.textStep3.setText(getString(R.string.click_appname_tab, getString(R.string.chingari_app_name)));
        binding.howToLayout.imageStep2.setVisibility(View.GONE);
        // The how-to panel starts visible; the info button only shows it again after it has been
        // closed.
        binding.howToLayout.container.setVisibility(View.VISIBLE);

        // Checks run in order: an empty field, then Patterns.WEB_URL. Only a link that passes both
        // reaches the ad or startDownload. adController.onDownloadClick runs after every click,
        // including rejected ones.
        binding.loginButton.setOnClickListener((view) -> {
            String url = binding.editText.getText().toString();
            if (url.equals("")) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_url));
            } else if (!Patterns.WEB_URL.matcher(url).matches()) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
            } else {
                try {
                    // With a ready ad, the download waits for onInterstitialDismissed; otherwise
                    // it starts right away.
                    if (interstitial.isReady()) {
                        pendingDownload = true;
                        interstitial.show();
                    } else {
                        startDownload();
                    }
                } catch (Exception e) {

                }
            }
            adController.onDownloadClick();
        });

        binding.pasteText.setOnClickListener((view) -> {
            pasteFromClipboard();
        });
        binding.openSnackLayout.setOnClickListener((view) -> {
            AppUtils.openAppOrStore(activity, "io.chingari.app");
        });
    }

    /**
     * Builds a new interstitial on every call and starts loading it; until it has loaded, isReady
     * is false, and clicks and back presses skip the ad.
     */
    public void loadInterstitial() {
        interstitial = new MoPubInterstitial(this, getString(R.string.fb_placement_interstitial_id));
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // A dismiss that follows the back-press ad finishes the activity, so no download
                // starts and no new ad loads.
                if (exiting) {
                    finish();
                    return;
                }

                // Run the download that was held back while the ad was on screen
                if (pendingDownload) {
                    startDownload();
                    pendingDownload = false;
                }

                // Every dismissal that does not exit loads a fresh interstitial, so the next click
                // or back press can show another ad.
                loadInterstitial();
            }
        });
        interstitial.load();
    }

    public String generateFileName(String url) {
        // The name is the current time in milliseconds plus .mp4, for example 1234567890123.mp4;
        // the link itself plays no part.
        return (System.currentTimeMillis() + ".mp4");
    }

    /**
     * Replaces the locale in this activity's resource configuration, so later getString calls
     * return text in lang.
     */
    public void setLanguage(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }


    @Override
    public void onBackPressed() {
        try {
            // Back shows a ready interstitial before closing. Setting exiting makes the dismiss
            // handler finish instead of starting a download or reloading.
            if (interstitial.isReady()) {
                exiting = true;
                interstitial.show();
            } else {
                finish();
            }
        } catch (Exception e) {
        }

    }

}
