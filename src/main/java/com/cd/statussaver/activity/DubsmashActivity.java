/*
 * Downloads a Dubsmash video from a pasted or shared link. The page is fetched through
 * AdsHelper.fetchDubsmashPage, Jsoup takes the src of its first video element, and
 * AppUtils.downloadFile saves it under AppUtils.dubsmashPath. The download button checks the field
 * and, when an interstitial is ready, sets pendingDownload and shows the ad, so the dismiss
 * callback runs startDownload; otherwise startDownload runs at once. startDownload requires
 * appKeyword in the link, and requestDownload checks the network before the fetch. Back press
 * shows the same interstitial with exiting set, so its dismissal closes the screen. onCreate also
 * builds a horizontal ProgressDialog with a Cancel button.
 */
package com.cd.statussaver.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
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

public class DubsmashActivity extends AppCompatActivity {

    ContainerBaseBinding binding;
    DubsmashActivity activity;
    AdsHelper downloader;
    /**
     * Set only by onBackPressed right before the ad is shown; from then on, the dismiss handler
     * finishes the screen, and the flag is never reset.
     */
    boolean exiting = false;
    /**
     * True while a download click waits for the interstitial to be dismissed; the dismiss handler
     * starts the download and clears the flag.
     */
    boolean pendingDownload = false;
    private ClipboardManager clipboardManager;
    private AdController adController;
    /**
     * Holds the last pasted or shared link, but startDownload reads searchField, so edits the user
     * makes after pasting take effect.
     */
    String url = "";
    /**
     * Horizontal dialog built by setupProgressDialog; its Cancel button dismisses it and cancels
     * downloadTask.
     */
    ProgressDialog progressDialog;
    LanguagePrefs localeManager;
    /**
     * The task that the progress dialog's Cancel button cancels, but only when this is non-null.
     */
    AsyncTask downloadTask;
    private MoPubInterstitial interstitial;
    private String appKeyword = "dubsmash";
    /**
     * Package opened by openAppOrStore when the open-app row is tapped.
     */
    private String appPackage = "com.mobilemotion.dubsmash";
    /**
     * A single observer is reused for every fetchDubsmashPage request; the progress dialog is
     * hidden on error, on each result and on completion.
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

                    try {
                        AppUtils.hideProgressDialog(activity);
                        // The body is read in full as text; a read error goes to the catch below,
                        // like a parse error does.
                        String html = response.string();
                        // The video address is the src of the page's video element
                        String videoUrl = Jsoup.parse(html).select("video").first().attr("src");
                        // If the page has no video element, first() returns null and attr throws,
                        // so the catch shows the no-media toast and the field keeps its link;
                        // searchField is cleared only after downloadFile returns.
                        AppUtils.downloadFile(videoUrl, AppUtils.dubsmashPath, activity, generateFileName(videoUrl));
                        binding.searchField.setText("");
                    } catch (Exception e) {
                        AppUtils.hideProgressDialog(activity);
                        e.printStackTrace();
                        AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
                    }
                }

                @Override
                public void onComplete() {
                    AppUtils.hideProgressDialog(activity);
                    // Reports the finished fetch to the ad controller; this happens on completion
                    // only, not after onError.
                    adController.onFetchComplete();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snack_video);
        activity = this;

        adController = new AdController(this);

        localeManager = new LanguagePrefs(activity);
        // The language is applied before setupViews, so the header name and how-to texts come from
        // the saved language.
        setLanguage(localeManager.getLanguage());

        downloader = AdsHelper.getInstance(activity);
        AppUtils.createStatusFolders();
        setupViews();
        AdManager.loadBannerAdSecond(activity, binding.bannerContainer);
        loadInterstitial();
        // Builds the dialog without showing it.
        setupProgressDialog();
        // Registered here and removed in onDestroy, so the shared receiver listens for
        // download-complete broadcasts only while this screen exists.
        registerReceiver(AppUtils.downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(AppUtils.downloadCompleteReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // A link already in the field, typed or pasted, is kept.
        if (binding.searchField.getText().length() == 0)
            pasteFromClipboard();

    }


    /**
     * Called from the download button or from the interstitial dismiss handler. Because appKeyword
     * is checked only here, a well-formed link to another site passes the button's checks and is
     * first rejected here, after any ad.
     */
    private void startDownload() {
        try {
            AppUtils.createStatusFolders();
            String url = binding.searchField.getText().toString();

            if (url.contains(appKeyword)) {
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
            binding.searchField.setText("");
            String sharedUrl = getIntent().getStringExtra("CopyIntent");
            if (sharedUrl.equals("")) {
                if (clipboardManager.hasPrimaryClip()) {
                    if (!(clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                        if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains(appKeyword)) {
                            url = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                            ArrayList<String> pasteValue = AppUtils.extractUrls(url);
                            if (pasteValue.size() > 0) {
                                url = pasteValue.get(0);
                            }
                            binding.searchField.setText(url);
                        }
                    } else {
                        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains(appKeyword)) {
                            url = item.getText().toString();
                            ArrayList<String> pasteValue = AppUtils.extractUrls(url);
                            if (pasteValue.size() > 0) {
                                url = pasteValue.get(0);
                            }
                            binding.searchField.setText(url);
                        }
                    }
                }
            } else {
                if (sharedUrl.contains(appKeyword)) {
                    url = sharedUrl;
                    ArrayList<String> pasteValue = AppUtils.extractUrls(url);
                    if (pasteValue.size() > 0) {
                        url = pasteValue.get(0);
                    }
                    binding.searchField.setText(url);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The network check comes after startDownload has shown the progress dialog, so the offline
     * branch hides it before showing the no-connection toast.
     */
    private void requestDownload(String url) {
        try {
            AppUtils appUtils = new AppUtils(activity);
            if (appUtils.isNetworkAvailable()) {
                if (downloader != null) {
                    AppUtils.showProgressDialog(activity);
                    downloader.fetchDubsmashPage(downloadCallback, url);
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

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.howToLayout.container.setVisibility(View.VISIBLE);
            }
        });

        // Fills the shared container layout with the Dubsmash icon and name, then the five how-to
        // images; step 2's image is hidden right after, and only steps 1 to 3 get text.
        Glide.with(activity).load(R.drawable.dubsmash).into(binding.appIcon);
        binding.appNameText.setText(R.string.dubsmash_app_name);
        Glide.with(activity).load(R.drawable.dub1).into(binding.howToLayout.imageStep1);
        Glide.with(activity).load(R.drawable.dub2).into(binding.howToLayout.imageStep2);
        Glide.with(activity).load(R.drawable.dub2).into(binding.howToLayout.imageStep3);
        Glide.with(activity).load(R.drawable.dub3).into(binding.howToLayout.imageStep4);
        Glide.with(activity).load(R.drawable.dub5).into(binding.howToLayout.imageStep5);
        binding.howToLayout.imageStep2.setVisibility(View.GONE);
        binding.howToLayout.textStep1.setText(getString(R.string.open_appname, getString(R.string.dubsmash_app_name)));
        binding.howToLayout.textStep2.setText(getString(R.string.copy_video_link_from_appname, getString(R.string.dubsmash_app_name)));
        binding.howToLayout.textStep3.setText(getString(R.string.click_appname_tab, getString(R.string.dubsmash_app_name)));
        // The how-to panel starts visible; the info button reopens it after it has been closed.
        binding.howToLayout.container.setVisibility(View.VISIBLE);
        // Checks the field in order: an empty field, then Patterns.WEB_URL. Only a passing link
        // reaches the ad or startDownload. adController.onDownloadClick is called after every tap,
        // whether the link was accepted or not.
        binding.loginButton.setOnClickListener((view) -> {
            String url = binding.searchField.getText().toString();
            if (url.equals("")) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_url));
            } else if (!Patterns.WEB_URL.matcher(url).matches()) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
            } else {
                try {
                    // A ready ad defers the download to onInterstitialDismissed; without one, the
                    // download starts immediately.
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
        binding.openAppLayout.setOnClickListener((view) -> {
            AppUtils.openAppOrStore(activity, appPackage);
        });
    }

    /**
     * Each call creates and starts loading a new interstitial; isReady stays false until it has
     * loaded, and until then clicks and back presses skip the ad.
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
                // Dismissing the back-press ad closes the screen, so it neither downloads nor
                // reloads an ad.
                if (exiting) {
                    finish();
                    return;
                }

                // Run the download that was held back while the ad was on screen
                if (pendingDownload) {
                    startDownload();
                    pendingDownload = false;
                }

                // A dismissal that does not exit loads a new interstitial, so a later click or
                // back press can show an ad again.
                loadInterstitial();
            }
        });
        interstitial.load();
    }

    public String generateFileName(String url) {
        // Names the file after the current time in milliseconds, for example 1234567890123.mp4,
        // whatever the link is.
        return (System.currentTimeMillis() + ".mp4");
    }


    /**
     * Back presses and outside touches cannot cancel the dialog, so once shown it closes only
     * through its Cancel button or code.
     */
    void setupProgressDialog() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getResources().getString(R.string.downloadin_video));
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        // Cancel dismisses the dialog first; then, only if downloadTask is set, it resets the
        // progress to 0 and cancels the task, allowing it to be interrupted.
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                progressDialog.dismiss();
                if (downloadTask != null) {
                    progressDialog.setProgress(0);
                    downloadTask.cancel(true);
                }
            }
        });
    }

    /**
     * Overwrites the locale in this activity's resource configuration, so later getString lookups
     * use lang.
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
            // A ready ad is shown before the normal back action. The exiting flag makes its
            // dismissal finish the screen.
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
