/*
 * Takes a Funimate share link, loads its page, reads the video stream address from a meta tag and
 * saves the video through the app's download helper. A link reaches the search field from the
 * launching intent or the clipboard, either when the paste button is tapped or on resume while the
 * field is empty. The download button validates the text, then either shows a ready interstitial
 * and defers the download to its dismissal, or calls startDownload directly; that path runs
 * through requestMedia and mediaLoader.requestPage into downloadCallback. Back presses can also
 * show the ad, with exitRequested making the dismissal close the screen.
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
import com.cd.statussaver.databinding.ContainerBaseBinding;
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

public class FunimateActivity extends AppCompatActivity {
    ContainerBaseBinding binding;
    /**
     * Self-reference set in onCreate and onResume, used as the context for dialogs, toasts, Glide
     * loads and downloads, including from the callback.
     */
    FunimateActivity activity;
    AdsHelper mediaLoader;
    private ClipboardManager clipboardManager;
    private AdController adController;
    LanguagePrefs localeStore;
    private MoPubInterstitial interstitial;
    /**
     * Flags read by the interstitial dismissal listener: exitRequested makes it finish the screen,
     * and adPendingDownload makes it start the download the user asked for before the ad appeared.
     */
    boolean exitRequested = false, adPendingDownload = false;
    /**
     * appKeyword is the substring a link must contain before the screen accepts it. appPackage is
     * the app opened, or looked up in the store, from openAppLayout.
     */
    private String appKeyword = "funimate", appPackage = "com.avcrbt.funimate";

    /**
     * The link last taken from the intent extra or clipboard, reduced to its first URL when
     * extractUrls finds one.
     */
    String pastedUrl = "";
    // Reads the video stream URL from the page's meta tags and downloads it.
    private DisposableObserver<ResponseBody> downloadCallback = new DisposableObserver<ResponseBody>() {
        @Override
        public void onError(Throwable th) {
            AppUtils.hideProgressDialog(FunimateActivity.this.activity);
            th.printStackTrace();
            AppUtils.showToast(FunimateActivity.this.activity, FunimateActivity.this.getResources().getString(R.string.no_media_on_tweet));
        }

        @Override
        public void onComplete() {
            AppUtils.hideProgressDialog(FunimateActivity.this.activity);
            FunimateActivity.this.adController.onFetchComplete();
        }

        @Override
        public void onNext(ResponseBody body) {
            AppUtils.hideProgressDialog(FunimateActivity.this.activity);
            try {
                // If no meta tag matches, Jsoup's first() returns null and attr throws, so the
                // catch shows the toast and nothing is downloaded.
                String videoUrl = Jsoup.parse(body.string()).select("meta[property=\"twitter:player:stream\"]").first().attr("content");
                AppUtils.downloadFile(videoUrl, AppUtils.funimatePath, FunimateActivity.this.activity, FunimateActivity.this.fileNameFor(videoUrl));
                // Clearing the field lets onResume refill it from the clipboard the next time the
                // user comes back.
                FunimateActivity.this.binding.searchField.setText("");
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast(FunimateActivity.this.activity, FunimateActivity.this.getResources().getString(R.string.no_media_on_tweet));
            }
        }
    };

    /**
     * Reached from the download button when no ad is ready, or from the ad dismissal listener.
     * Only the keyword test is done here; the button handler has already checked that the text is
     * non-empty and matches a web URL pattern.
     */
    private void startDownload() {
        try {
            AppUtils.createStatusFolders();
            String url = binding.searchField.getText().toString();
            if (url.contains(appKeyword)) {
                // The progress dialog is shown here and again in requestMedia, and the callback
                // or the no-network path hides it.
                AppUtils.showProgressDialog(this.activity);
                requestMedia(url);
            } else {
                AppUtils.showToast(this.activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A non-empty "CopyIntent" extra takes priority, and the clipboard is read only when the extra
     * is empty. Text without the keyword is ignored. When extractUrls returns entries, the first
     * one replaces the whole text; otherwise the raw text is put in the field.
     */
    private void fillUrlFromClipboard() {
        try {
            // Cleared first, so a source without the keyword leaves the field blank rather than
            // showing an older link.
            binding.searchField.setText("");
            String url = getIntent().getStringExtra("CopyIntent");
            if (!url.equals("")) {
                if (url.contains(appKeyword)) {
                    pastedUrl = (url);
                    ArrayList<String> urls = AppUtils.extractUrls(url);
                    if (urls.size() > 0)
                        pastedUrl = urls.get(0);
                    binding.searchField.setText(pastedUrl);
                }
            } else {
                if (clipboardManager.hasPrimaryClip()) {
                    // Both branches take the text of the first clip item and apply the same
                    // keyword test and URL extraction, whatever the clip's MIME type.
                    if (!clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains(appKeyword)) {
                            pastedUrl = (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                            ArrayList<String> urls = AppUtils.extractUrls(pastedUrl);
                            if (urls.size() > 0)
                                pastedUrl = urls.get(0);
                            binding.searchField.setText(pastedUrl);
                        }
                    } else {
                        ClipData.Item clipItem = clipboardManager.getPrimaryClip().getItemAt(0);
                        if (clipItem.getText().toString().contains(appKeyword)) {
                            pastedUrl = (clipItem.getText().toString());
                            ArrayList<String> urls = AppUtils.extractUrls(pastedUrl);
                            if (urls.size() > 0)
                                pastedUrl = urls.get(0);
                            binding.searchField.setText(pastedUrl);
                        }
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing when mediaLoader is null. Without a network connection it hides the dialog
     * from startDownload and shows a toast.
     */
    private void requestMedia(final String url) {
        try {
            if (new AppUtils(activity).isNetworkAvailable()) {
                if (mediaLoader != null) {
                    AppUtils.showProgressDialog(activity);
                    // The page body, or any error, is delivered to downloadCallback.
                    mediaLoader.requestPage(downloadCallback, url);
                }
            } else {
                AppUtils.hideProgressDialog(activity);
                AppUtils.showToast(activity, getResources().getString(R.string.no_net_conn));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupViews() {
        // Fetched here so the paste button works before the first onResume; onResume fetches it
        // again.
        clipboardManager = ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE));
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.howToLayout.container.setVisibility(View.VISIBLE);
            }
        });
        // Header icon and name, then the images for the five how-to steps.
        Glide.with(activity).load(R.drawable.funimate).into(binding.appIcon);
        binding.appNameText.setText(R.string.funimate_app_name);
        Glide.with(activity).load(R.drawable.funimate1).into(binding.howToLayout.imageStep1);
        Glide.with(activity).load(R.drawable.likee2).into(binding.howToLayout.imageStep2);
        Glide.with(activity).load(R.drawable.funimate2).into(binding.howToLayout.imageStep3);
        Glide.with(activity).load(R.drawable.funimate3).into(binding.howToLayout.imageStep4);
        Glide.with(activity).load(R.drawable.funimate4).into(binding.howToLayout.imageStep5);
        binding.howToLayout.textStep1.setText(getString(R.string.open_appname, getString(R.string.funimate_app_name)));
        binding.howToLayout.textStep2.setText(getString(R.string.copy_video_link_from_appname, getString(R.string.funimate_app_name)));
        binding.howToLayout.textStep3.setText(getString(R.string.click_appname_tab, getString(R.string.funimate_app_name)));

        // The step-two image is hidden, and the how-to panel opens on every launch; infoButton
        // reopens it after it is closed.
        binding.howToLayout.imageStep2.setVisibility(View.GONE);
        binding.howToLayout.container.setVisibility(View.VISIBLE);
        // An empty field and text that fails Patterns.WEB_URL each get their own toast. A valid
        // URL either shows a ready ad, leaving the download to the dismissal listener, or
        // downloads at once.
        binding.loginButton.setOnClickListener(view -> {
            String url = binding.searchField.getText().toString();
            if (url.equals("")) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_url));
            } else if (!Patterns.WEB_URL.matcher(url).matches()) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
            } else {
                try {
                    if (interstitial.isReady()) {
                        adPendingDownload = true;
                        interstitial.show();
                    } else startDownload();
                } catch (Exception e) {
                }
            }
            // Runs on every tap, including taps rejected by the checks above.
            adController.onDownloadClick();
        });
        binding.pasteText.setOnClickListener(view -> {
            fillUrlFromClipboard();
        });
        binding.openAppLayout.setOnClickListener(view -> {
            AppUtils.openAppOrStore(activity, appPackage);
        });
    }

    /**
     * Creates a fresh interstitial. After each dismissal it reloads itself, so one ad is always
     * kept ready unless the screen is exiting, in which case the dismissal finishes it.
     */
    public void loadInterstitial() {
        // Each call replaces the previous interstitial instance with a new one that has its own
        // listener.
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
                // After an exit-triggered ad, the screen closes with no reload or download.
                if (exitRequested) {
                    finish();
                    return;
                }
                if (adPendingDownload) {
                    // The flag is cleared after the download starts, so later dismissals only
                    // reload the ad.
                    startDownload();
                    adPendingDownload = false;
                }
                loadInterstitial();
            }
        });
        interstitial.load();
    }

    /**
     * The url is not used. The name is the current time in milliseconds from
     * System.currentTimeMillis() followed by ".mp4".
     */
    public String fileNameFor(String url) {
        return System.currentTimeMillis() + ".mp4";
    }

    /**
     * Overrides the resources' locale with the stored language code. onCreate calls it before
     * setupViews, so the how-to texts built with getString use that language.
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
    public void onBackPressed() {
        try {
            // If an ad is ready, the screen does not finish here. The dismissal listener finishes
            // it on exitRequested.
            if (interstitial.isReady()) {
                exitRequested = true;
                interstitial.show();
            } else finish();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snack_video);
        // Set before setupViews, AdsHelper and the ad loaders, which all take it as their context.
        this.activity = this;
        adController = new AdController(this);
        localeStore = new LanguagePrefs(activity);
        setLocale(localeStore.getLanguage());
        mediaLoader = AdsHelper.getInstance(activity);
        AppUtils.createStatusFolders();
        setupViews();
        AdManager.loadBannerAdSecond(activity, binding.bannerContainer);
        loadInterstitial();
        // Registered here and unregistered in onDestroy, so each instance of this screen holds the
        // receiver, a static field of AppUtils, for its whole lifetime.
        registerReceiver(AppUtils.downloadCompleteReceiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {

        unregisterReceiver(AppUtils.downloadCompleteReceiver);

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.activity = this;
        // Refreshed on each resume so fillUrlFromClipboard sees the current clipboard whenever the
        // user returns from another app. A link already in the field is kept.
        clipboardManager = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));

        if (binding.searchField.getText().length() == 0)
            fillUrlFromClipboard();
    }
}
