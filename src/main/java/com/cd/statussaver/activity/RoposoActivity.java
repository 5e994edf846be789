/*
 * A screen that takes a link containing "roposo", fetches that page and downloads the video named
 * by its og:video meta tag into AppUtils.roposoPath. The download button checks the text. If a
 * MoPub interstitial is ready, it shows the ad and defers the work through pendingDownload until
 * the ad is dismissed; otherwise it calls downloadFromInput at once. downloadVideo checks the
 * network and hands the page fetch to responseObserver, which parses the page with Jsoup and calls
 * AppUtils.downloadFile. Back presses use the same ad, with isBackPressed telling the dismiss
 * listener to finish instead. The URL field is filled from a "CopyIntent" extra or from the
 * clipboard when the screen resumes with the field empty.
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
import com.cd.statussaver.databinding.DownloadBinding;
import com.cd.statussaver.util.AdManager;
import com.cd.statussaver.util.AppUtils;
import com.cd.statussaver.util.LanguagePrefs;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.viddown.download.allvideodownloader.R;

import io.reactivex.observers.DisposableObserver;

import lib.ads.control.core.helper.AdController;

import okhttp3.ResponseBody;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class RoposoActivity extends AppCompatActivity {

    /**
     * Set in onCreate and again in onResume. The AppUtils calls and the inner listeners use it as
     * their Context.
     */
    RoposoActivity activity;
    DownloadBinding binding;
    /**
     * Only read by the progress dialog's Cancel button, which cancels the task when it is
     * non-null.
     */
    AsyncTask downloadTask;
    ProgressDialog progressDialog;
    /**
     * Obtained once in onCreate from AdsHelper.getInstance. downloadVideo skips the fetch when it
     * is null.
     */
    AdsHelper mediaFetcher;
    LanguagePrefs localeStore;
    /**
     * Replaced with a new instance each time loadInterstitial runs. The download and back handlers
     * call isReady on it to choose between showing the ad and acting at once.
     */
    private MoPubInterstitial interstitial;
    /**
     * Set when back is pressed while an interstitial is ready. The dismiss listener then finishes
     * the screen at once, so no queued download runs and no new ad is loaded.
     */
    boolean isBackPressed = false;
    /**
     * Set by the download button when it shows the ad instead of downloading. The dismiss listener
     * then runs downloadFromInput and clears the flag.
     */
    boolean pendingDownload = false;
    private ClipboardManager clipboard;

    private AdController adController;

    /*Download Url view clicked*/
    private void downloadFromInput() {
        // Reached from the download button or after an ad closes. By then the text has passed the
        // empty check and the Patterns.WEB_URL check. Here it must also contain the case-sensitive
        // substring "roposo", so a valid link to any other site ends in the invalid-URL toast.
        try {

            AppUtils.createStatusFolders();

            String url = binding.urlInput.getText().toString();

            if (url.contains("roposo")) {

                // downloadVideo shows the progress dialog again before it fetches, and hides it
                // when there is no network.
                AppUtils.showProgressDialog(activity);

                downloadVideo(url);

            } else {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));

            }



        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a fresh interstitial with the placement id from resources, attaches the listener and
     * starts loading. It runs from onCreate and again after each dismissal, so a shown ad is
     * replaced by a new object rather than reused.
     */
    public void loadInterstitial() {

        interstitial = new MoPubInterstitial(this, getString(R.string.fb_placement_interstitial_id));

        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            // The loaded, failed, shown and clicked callbacks do nothing. Readiness is instead
            // polled through isReady when the user taps download or back.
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
                // Back was the trigger, so the screen closes: no download and no reload.
                if (isBackPressed) {
                    finish();
                    return;
                }

                // This check comes after the back check, so a back press wins even if a download
                // was also waiting. The flag is cleared after the download starts, so a later
                // dismissal does not repeat it.
                if (pendingDownload) {
                    downloadFromInput();
                    pendingDownload = false;
                }

                // Runs for every dismissal not caused by back, so a new ad is loading for the next
                // tap.
                loadInterstitial();

            }
        });

        interstitial.load();
    }

    // pattern is compiled but never used
    {
        Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");
    }

    /**
     * One observer serves every fetch started by downloadVideo. Each outcome hides the progress
     * dialog: onNext and onError do it first, and onComplete does it again before telling
     * adController that the fetch finished.
     */
    private DisposableObserver<ResponseBody> responseObserver = new DisposableObserver<ResponseBody>() {
        @Override
        public void onNext(ResponseBody result) {

            AppUtils.hideProgressDialog(activity);

            try {

                // result.string() reads the whole body as text. Jsoup then lets the Open Graph
                // meta tags be picked with CSS selectors.
                Document document = Jsoup.parse(result.string());

                Elements photos = document.select("meta[property=og:image]");
                // Only the first og:video tag is used, and its content attribute is taken as the
                // direct media URL.
                Elements videos = document.select("meta[property=og:video]");


                // first() gives null when the video tag is missing. The NullPointerException that
                // follows is caught below and shown as the "no media" toast.
                String thumb = photos.attr("content");
                String downloadUrl = videos.first().attr("content");

                // The file is saved in AppUtils.roposoPath under the name getFileName derives from
                // the media URL. The input is cleared only if this call returns without throwing.
                AppUtils.downloadFile(downloadUrl, AppUtils.roposoPath, activity, getFileName(downloadUrl));
                binding.urlInput.setText("");

            } catch (Exception ex) {
                ex.printStackTrace();
                AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
            }
        }

        @Override
        public void onError(Throwable e) {
            // Fetch failures arrive here instead of onNext and give the same toast as a page with
            // no video.
            AppUtils.hideProgressDialog(activity);
            e.printStackTrace();
            AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
        }

        @Override
        public void onComplete() {
            AppUtils.hideProgressDialog(activity);
            adController.onFetchComplete();
        }
    };

    public void downloadVideo(String url) {
        try {
            // isNetworkAvailable is an instance method, so a new AppUtils is made on each call.
            AppUtils utils = new AppUtils(activity);

            if (utils.isNetworkAvailable()) {

                if (mediaFetcher != null){
                    AppUtils.showProgressDialog(activity);
                    // The fetch is handed responseObserver, whose callbacks hide the dialog again
                    // and start the file download.
                    mediaFetcher.fetchRoposoPage(responseObserver, url);
                }

            } else {
                AppUtils.hideProgressDialog(activity);
                AppUtils.showToast(activity, getResources().getString(R.string.no_net_conn));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getFileName(String url){
        // Uses the last segment of the URL path as the name; query and fragment are dropped
        // because getPath excludes them. Example: a URL with path /v/abc123.mp4 and query ?s=1
        // gives abc123.mp4. A string that is not a parsable URL gets the current time in
        // milliseconds plus .mp4 instead.
        String fileName = "";

        try {
            URL uri = new URL(url);
            File file = new File(uri.getPath());
            fileName = fileName + file.getName();

        } catch (MalformedURLException e) {
            fileName = System.currentTimeMillis() + ".mp4";
            e.printStackTrace();
        }

        return fileName;
    }


    /*copy Url from clipboard*/
    private void pasteFromClipboard() {

        try {
            // The field is cleared first, so a clipboard or intent value without "roposo" leaves
            // it empty rather than keeping old text.
            binding.urlInput.setText("");

            // A non-empty "CopyIntent" extra takes priority over the clipboard, and only an empty
            // string falls through to reading the clipboard. With no extra at all the value is
            // null, so equals throws and the catch leaves the field empty.
            String incomingValue = getIntent().getStringExtra("CopyIntent");

            if (incomingValue.equals("")) {
                if (clipboard.hasPrimaryClip()) {
                    // Both branches read the first clip item's text and accept it only if it
                    // contains "roposo". The MIME check only picks which way the text is read.
                    if (!clipboard.getPrimaryClipDescription().hasMimeType(
                            ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        String textToPaste = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                        if (textToPaste.contains("roposo"))
                            binding.urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                    } else {
                        ClipData clip = clipboard.getPrimaryClip();
                        ClipData.Item item = clip.getItemAt(0);
                        String textToPaste = item.getText().toString();
                        if (textToPaste.contains("roposo"))
                            binding.urlInput.setText(textToPaste);
                    }
                }
            } else if (incomingValue.contains("roposo"))
                binding.urlInput.setText(incomingValue);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /*Setting up view*/
    private void setupViews() {

        // Stored for pasteFromClipboard; onResume fetches it again.
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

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

        // Glide loads the how-to step images. Step 2's image is hidden below, so that step shows
        // only its text.
        Glide.with(activity).load(R.drawable.roposo1).into(binding.howToLayout.imageStep1);
        Glide.with(activity).load(R.drawable.likee2).into(binding.howToLayout.imageStep2);
        Glide.with(activity).load(R.drawable.roposo2).into(binding.howToLayout.imageStep3);
        Glide.with(activity).load(R.drawable.roposo3).into(binding.howToLayout.imageStep4);
        Glide.with(activity).load(R.drawable.roposo6).into(binding.howToLayout.imageStep5);

        binding.howToLayout.textStep1.setText(getResources().getString(R.string.open_roposo));
        binding.howToLayout.textStep2.setText(getResources().getString(R.string.copy_video_link_from_roposo));
        binding.howToLayout.imageStep2.setVisibility(View.GONE);
        binding.howToLayout.textStep3.setText(getString(R.string.click_roposo_tab));

        // The how-to panel starts visible on each launch, and the info button shows it again
        // later.
        binding.howToLayout.container.setVisibility(View.VISIBLE);

        // The checks run in order: empty text, then Patterns.WEB_URL, then the ad check, and
        // downloadFromInput adds the "roposo" check. Example: "abc" fails WEB_URL and gets the
        // invalid-URL toast without any fetch.
        binding.loginButton.setOnClickListener(v -> {

            final String input = binding.urlInput.getText().toString();

            if (input.equals("")) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_url));
            }else{

                if (!Patterns.WEB_URL.matcher(input).matches()){
                    AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
                } else {

                    try {

                        // With an ad ready, the download waits until the ad is dismissed;
                        // otherwise it starts at once. An exception from the ad calls is dropped,
                        // and nothing is downloaded on that tap.
                        if (interstitial.isReady()) {
                            pendingDownload = true;
                            interstitial.show();
                        } else {
                            downloadFromInput();
                        }

                    } catch (Exception ex) {

                    }
                }
            }

            // Runs on every tap, whether or not the input passed the checks.
            adController.onDownloadClick();
        });

        binding.pasteText.setOnClickListener(view -> pasteFromClipboard());

        binding.openAppLayout.setOnClickListener(v -> AppUtils.openAppOrStore(activity, "com.roposo.android"));


    }

    /*Creating progress dialog*/
    void setupProgressDialog() {
        progressDialog = new ProgressDialog(activity);

        // A horizontal, determinate style, so it can show a progress value between 0 and the
        // maximum. setCancelable(false) stops back presses and outside taps from closing it, which
        // leaves the Cancel button as the way out.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getResources().getString(R.string.downloadin_video));
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.dismiss();
                if (downloadTask != null) {
                    progressDialog.setProgress(0);
                    // cancel(true) allows the running task's thread to be interrupted, not just
                    // stopped before it starts.
                    downloadTask.cancel(true);
                }
            }
        });
    }

    public void setLocale(final String lang) {
        // Changes the shared Resources configuration in place, so later getString calls return
        // text in lang. onCreate calls it before setupViews, so the how-to texts and toasts use
        // the stored language.
        Locale locale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onBackPressed() {

        try {

            // When an ad is ready, the activity is finished by the dismiss listener, which sees
            // isBackPressed, once the ad closes.
            if (interstitial.isReady()) {
                isBackPressed = true;
                interstitial.show();
            } else {
                finish();
            }

        } catch (Exception ex) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding and activity must be set before setupViews. loadInterstitial must run before the
        // first tap, because the click and back handlers call interstitial.isReady.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_roposo);
        activity = this;
        adController = new AdController(this);
        localeStore = new LanguagePrefs(activity);
        setLocale(localeStore.getLanguage());
        mediaFetcher =  AdsHelper.getInstance(activity);
        AppUtils.createStatusFolders();
        setupViews();
        AdManager.loadBannerAdSecond(activity, binding.bannerContainer);
        loadInterstitial();
        setupProgressDialog();
        // Registered here and unregistered in onDestroy, which ties the shared AppUtils receiver
        // to this screen's lifetime.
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
        // The clipboard is read again on each resume while the field is empty, so a link copied in
        // another app shows up when the user returns and a typed link stays.
        activity = this;
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (binding.urlInput.getText().length() == 0)
            pasteFromClipboard();
    }
}
