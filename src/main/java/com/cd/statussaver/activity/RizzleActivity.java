/*
 * Downloads a video from a pasted link for one target app, where a link counts only if it contains
 * appKeyword. The link field is filled on each resume from a launch extra or the clipboard. The
 * download button checks the link, may show an interstitial first, and then fetches the page
 * through AdsHelper. downloadCallback pulls the video URL out of the JSON embedded in that page
 * and hands it to AppUtils.downloadFile under a timestamp name. The flags exiting and
 * pendingDownload tell the ad's dismiss callback whether to close the screen or run a deferred
 * download. A download-complete receiver stays registered from onCreate to onDestroy.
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
import com.cd.statussaver.databinding.ContainerBaseBinding;
import com.cd.statussaver.api.AdsHelper;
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

import org.json.JSONObject;
import org.jsoup.Jsoup;

public class RizzleActivity extends AppCompatActivity {
    RizzleActivity activity;
    LanguagePrefs preferences;
    AdsHelper downloader;
    ContainerBaseBinding binding;
    /**
     * Set when a back press shows the ad, so that dismissing it finishes the screen instead of
     * downloading.
     */
    boolean exiting = false;
    /**
     * Set when a download tap shows the ad first. It is cleared once the dismiss callback has
     * started the deferred download.
     */
    boolean pendingDownload = false;
    /**
     * Clipboard text and launch links are taken only if they contain this text, and startDownload
     * rejects any field value without it.
     */
    private String appKeyword = "rizzle";
    /**
     * Package opened, or looked up in the store, by the open-app row.
     */
    private String appPackage = "com.thesilverlabs.rumbl";
    private ClipboardManager clipboardManager;
    /**
     * Last link taken from the clipboard or launch extra, cut down to its first URL.
     */
    String resolvedUrl = "";
    private MoPubInterstitial interstitialAd;
    /**
     * Told about every download tap and about each fetch that completes.
     */
    private AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snack_video);
        activity = this;
        adController = new AdController(this);
        preferences = new LanguagePrefs(activity);
        // The locale is applied before initViews, so the getString calls there and later use the
        // stored language.
        setLocale(preferences.getLanguage());
        downloader = AdsHelper.getInstance(activity);
        AppUtils.createStatusFolders();
        initViews();
        AdManager.loadBannerAdSecond(activity, binding.bannerContainer);
        loadAd();

        // Registered here and unregistered in onDestroy. The pair must stay matched, because
        // unregistering a receiver that was never registered throws.
        registerReceiver(AppUtils.downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(AppUtils.downloadCompleteReceiver);
        super.onDestroy();
    }

    /**
     * Rechecks only that the field contains appKeyword, since the format check happens in the
     * button handler. For example, a valid web URL from another site is rejected here with a
     * toast.
     */
    private void startDownload() {
        try {
            AppUtils.createStatusFolders();
            String url = binding.searchField.getText().toString();
            if (url.contains(appKeyword)) {
                AppUtils.showProgressDialog(activity);
                requestVideo(url);
            } else {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the field, then fills it from the CopyIntent extra when that is non-empty, otherwise
     * from the clipboard's first item. Only text containing appKeyword is used, and it is cut down
     * to the first URL AppUtils.extractUrls finds, so a shared caption with a link yields just the
     * link.
     */
    private void readClipboard() {
        try {
            binding.searchField.setText("");
            String link = getIntent().getStringExtra("CopyIntent");
            if (link.equals("")) {
                if (clipboardManager.hasPrimaryClip()) {
                    if (clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains(appKeyword)) {
                            resolvedUrl = item.getText().toString();
                            ArrayList<String> urls = AppUtils.extractUrls(resolvedUrl);
                            if (urls.size() > 0) {
                                resolvedUrl = urls.get(0);
                            }
                            binding.searchField.setText(resolvedUrl);
                        }
                    } else if (!clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        // Clips that are not plain text, such as HTML, are read the same way
                        // through the first item's text.
                        if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains(appKeyword)) {
                            resolvedUrl = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                            ArrayList<String> urls = AppUtils.extractUrls(resolvedUrl);
                            if (urls.size() > 0) {
                                resolvedUrl = urls.get(0);
                            }
                            binding.searchField.setText(resolvedUrl);
                        }
                    }
                }
            } else {
                if (link.contains(appKeyword)) {
                    resolvedUrl = link;
                    ArrayList<String> urls = AppUtils.extractUrls(resolvedUrl);
                    if (urls.size() > 0) {
                        resolvedUrl = urls.get(0);
                    }
                    binding.searchField.setText(resolvedUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Receives the fetched page and downloads the video it links to.
    private DisposableObserver<ResponseBody> downloadCallback = new DisposableObserver<ResponseBody>() {

        @Override
        public void onError(Throwable e) {
            // On a request failure, the dialog is closed and the same no-media toast is shown as
            // for a page without a video.
            AppUtils.hideProgressDialog(activity);
            e.printStackTrace();
            AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
        }

        @Override
        public void onNext(ResponseBody body) {
            AppUtils.hideProgressDialog(activity);
            try {
                // The page's script element with id __NEXT_DATA__ holds a JSON document. If the
                // page has no such element, first() returns null and the call throws, which ends
                // in the catch toast below.
                String page = Jsoup.parse(body.string()).select("script[id=\"__NEXT_DATA__\"]").first().data();

                if (!page.equals("")) {
                    JSONObject json = new JSONObject(page);
                    // The video URL is read from props.pageProps.post.video.originalUrl. Any
                    // missing key throws JSONException and ends in the same toast.
                    JSONObject post = json.getJSONObject("props").getJSONObject("pageProps").getJSONObject("post");
                    JSONObject videoObject = post.getJSONObject("video");
                    String url = String.valueOf(videoObject.get("originalUrl"));
                    // The file is saved under AppUtils.rizzlePath with a timestamp name, and the
                    // field is cleared only after the download has been handed off.
                    AppUtils.downloadFile(url, AppUtils.rizzlePath, activity, newFileName(url));
                    binding.searchField.setText("");
                } else {
                    AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
            }
        }

        @Override
        public void onComplete() {
            // RxJava calls onComplete only after a successful stream, never after onError, so
            // adController hears only of fetches that completed.
            AppUtils.hideProgressDialog(activity);
            adController.onFetchComplete();
        }
    };

    private void requestVideo(String url) {
        try {
            // Without a network connection, the dialog shown by startDownload is hidden and a
            // no-connection toast appears instead of a request.
            if (new AppUtils(activity).isNetworkAvailable()) {
                if (null != downloader) {
                    AppUtils.showProgressDialog(activity);
                    downloader.download(downloadCallback, url);
                }
            } else {
                AppUtils.hideProgressDialog(activity);
                AppUtils.showToast(activity, getResources().getString(R.string.no_net_conn));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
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
        Glide.with(activity).load(R.drawable.rizzle).into(binding.appIcon);
        binding.appNameText.setText(R.string.rizzle_app_name);
        Glide.with(activity).load(R.drawable.rizzle01).into(binding.howToLayout.imageStep1);
        Glide.with(activity).load(R.drawable.likee2).into(binding.howToLayout.imageStep2);
        Glide.with(activity).load(R.drawable.rizzle02).into(binding.howToLayout.imageStep3);
        Glide.with(activity).load(R.drawable.rizzle03).into(binding.howToLayout.imageStep4);
        Glide.with(activity).load(R.drawable.rizzle04).into(binding.howToLayout.imageStep5);
        binding.howToLayout.textStep1.setText(getString(R.string.open_appname, getString(R.string.rizzle_app_name)));
        binding.howToLayout.textStep2.setText(getString(R.string.copy_video_link_from_appname, getString(R.string.rizzle_app_name)));
        binding.howToLayout.textStep3.setText(getString(R.string.click_appname_tab, getString(R.string.rizzle_app_name)));
        // The second step image is hidden and the how-to panel is visible when the screen opens.
        // The info button shows the panel again later.
        binding.howToLayout.imageStep2.setVisibility(View.GONE);
        binding.howToLayout.container.setVisibility(View.VISIBLE);
        // Empty links and malformed links get separate toasts. A valid link either shows a ready
        // ad first, which defers startDownload to the dismiss callback through pendingDownload, or
        // starts the download at once.
        binding.loginButton.setOnClickListener(v -> {
            String url = binding.searchField.getText().toString();
            if (url.equals("")) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_url));
            } else if (!Patterns.WEB_URL.matcher(url).matches()) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
            } else {
                try {
                    if (interstitialAd.isReady()) {
                        pendingDownload = true;
                        interstitialAd.show();
                    } else {
                        startDownload();
                    }
                } catch (Exception e) {
                    //no op
                }
            }
            // Reported on every tap, including taps rejected by the checks above.
            adController.onDownloadClick();
        });

        // Tapping the paste button re-reads the launch extra or clipboard into the field.
        binding.pasteText.setOnClickListener(v -> {
            readClipboard();
        });

        // Opens the app named by appPackage, or its store page, through AppUtils.openAppOrStore.
        binding.openAppLayout.setOnClickListener(v -> AppUtils.openAppOrStore(activity, appPackage));
    }

    public void loadAd() {
        // Each call replaces interstitialAd with a new instance. It runs from onCreate and again
        // after each dismissal, so the next tap or back press has a fresh ad to check.
        interstitialAd = new MoPubInterstitial(this, getString(R.string.fb_placement_interstitial_id));
        interstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                //no operation
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                //no operation
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                //no operation
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                //no operation
            }

            // After an ad shown from a back press, the screen closes. After a download
            // tap, the deferred download starts, and a new ad is loaded so the next tap or back
            // press can show one.
            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                if (exiting) {
                    finish();
                    return;
                }
                if (pendingDownload) {
                    startDownload();
                    pendingDownload = false;
                }
                loadAd();
            }
        });
        interstitialAd.load();
    }

    /**
     * The name comes only from the current time in milliseconds followed by .mp4, for example
     * <millis>.mp4.
     */
    public String newFileName(String url) {
        return System.currentTimeMillis() + ".mp4";
    }

    /**
     * Changes the locale of this activity's Resources configuration in place. Views that are
     * already inflated keep their text until it is set again.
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
            if (interstitialAd.isReady()) {
                exiting = true;
                // exiting makes the dismiss callback finish instead of starting a download or
                // loading another ad.
                interstitialAd.show();
            } else {
                // The screen is closed with finish rather than super.onBackPressed, so this path
                // and the ad path both end in finish.
                finish();
            }
        } catch (Exception e) {
            // no op
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen with an empty field re-reads the clipboard, so a link copied in
        // another app shows up without pasting and a typed link stays.
        activity = this;
        // activity and clipboardManager are refreshed before readClipboard runs, because
        // readClipboard relies on clipboardManager.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (binding.searchField.getText().length() == 0)
            readClipboard();
    }
}
