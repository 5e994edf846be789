/*
 * A screen that takes a link containing "sharechat", fetches that page, reads its og:video meta
 * tag and saves that video into AppUtils.shareChatPath. A tap on the download button validates the
 * text. It then either shows a ready MoPub interstitial and lets the dismiss listener run
 * downloadFromInput through pendingDownload, or downloads straight away. downloadVideo checks the
 * network and passes the fetch to responseObserver, which parses the page with Jsoup and calls
 * AppUtils.downloadFile. Back presses share the same ad, and isBackPressed makes the dismiss
 * listener close the screen. The input is filled from a "CopyIntent" extra or the clipboard
 * whenever the screen resumes with an empty field.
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
import com.cd.statussaver.databinding.DownloadLayoutBinding;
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

public class ShareChatActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and again in onResume, and passed as the Context to AppUtils and the
     * listeners.
     */
    ShareChatActivity activity;
    DownloadLayoutBinding binding;
    /**
     * Read only by the Cancel button on the progress dialog, which cancels the task if it is
     * non-null.
     */
    AsyncTask downloadTask;
    ProgressDialog progressDialog;
    /**
     * Fetched once in onCreate. downloadVideo does nothing with the URL while this is null.
     */
    AdsHelper mediaFetcher;
    LanguagePrefs localeStore;
    /**
     * A new instance is created by each loadInterstitial call. Its isReady result decides whether
     * a tap on download or back shows an ad first.
     */
    private MoPubInterstitial interstitial;
    /**
     * Set when back is pressed while an interstitial is ready. The dismiss listener then finishes
     * the screen at once, with no download and no reload.
     */
    boolean isBackPressed = false;
    /**
     * True between a download tap that showed the ad and that ad's dismissal, when
     * downloadFromInput runs and the flag is reset.
     */
    boolean pendingDownload = false;
    private ClipboardManager clipboard;
    private AdController adController;

    /*Download Url view clicked*/
    private void downloadFromInput() {
        // Called from the download button or after an ad closes, after the empty and
        // Patterns.WEB_URL checks have passed. The text must also contain the case-sensitive
        // substring "sharechat", or only the invalid-URL toast appears.
        try {

            AppUtils.createStatusFolders();

            String url = binding.urlInput.getText().toString();

            if (url.contains("sharechat")) {

                // downloadVideo shows the dialog again before it fetches, and hides it when there
                // is no network.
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
     * Creates a fresh interstitial for the placement id in resources, sets its listener and starts
     * loading. It runs in onCreate and after each dismissal, so every shown ad is followed by a
     * new object.
     */
    public void loadInterstitial() {

        interstitial = new MoPubInterstitial(this, getString(R.string.fb_placement_interstitial_id));

        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            // These four callbacks are empty. Code elsewhere checks readiness with isReady only
            // when the user taps download or back.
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
                // Checked before pendingDownload, so a back press wins even if a download was also
                // waiting.
                if (isBackPressed) {
                    finish();
                    return;
                }

                if (pendingDownload) {
                    downloadFromInput();
                    pendingDownload = false;
                }

                // Reached on each dismissal not caused by back, so the next tap can show a fresh
                // ad.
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
     * Shared by every fetch from downloadVideo. Every callback hides the progress dialog;
     * onComplete also reports the finished fetch to adController.
     */
    private DisposableObserver<ResponseBody> responseObserver = new DisposableObserver<ResponseBody>() {
        @Override
        public void onNext(ResponseBody result) {

            AppUtils.hideProgressDialog(activity);

            try {

                // The whole body is read as a string, so Jsoup can select the Open Graph meta tags
                // by CSS selector.
                Document document = Jsoup.parse(result.string());

                Elements photos = document.select("meta[property=og:image]");
                // Of these tags only the first og:video is used, and its content attribute becomes
                // the media URL.
                Elements videos = document.select("meta[property=og:video]");


                // A missing video tag makes first() return null. The exception that follows is
                // caught and shown as the "no media" toast.
                String thumb = photos.attr("content");
                String downloadUrl = videos.first().attr("content");

                // Saves into AppUtils.shareChatPath under the name from getFileName. The field is
                // cleared only when this call does not throw.
                AppUtils.downloadFile(downloadUrl, AppUtils.shareChatPath, activity, getFileName(downloadUrl));
                binding.urlInput.setText("");

            } catch (Exception ex) {
                ex.printStackTrace();
                AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors in the fetch come here instead of onNext and show the same toast as a page
            // without a video.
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
            // A new AppUtils is made for each call because isNetworkAvailable is an instance
            // method.
            AppUtils utils = new AppUtils(activity);

            if (utils.isNetworkAvailable()) {

                if (mediaFetcher != null){
                    AppUtils.showProgressDialog(activity);
                    // The dialog is shown and the fetch is given responseObserver, which hides the
                    // dialog and starts the download.
                    mediaFetcher.fetchShareChatPage(responseObserver, url);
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
        // Returns the last segment of the URL path; the query is ignored because getPath excludes
        // it. Example: path /post/v/clip77.mp4 with query ?a=b gives clip77.mp4. A string that is
        // not a parsable URL yields the current time in milliseconds followed by .mp4.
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
            // Clearing first means a value without "sharechat" leaves the field empty instead of
            // keeping older text.
            binding.urlInput.setText("");

            // A non-empty "CopyIntent" extra wins over the clipboard, and only an empty string
            // leads to reading the clipboard. With no extra the value is null, equals throws, and
            // the catch leaves the field cleared.
            String incomingValue = getIntent().getStringExtra("CopyIntent");

            if (incomingValue.equals("")) {
                if (clipboard.hasPrimaryClip()) {
                    // Either branch takes the first clip item's text and accepts it only if it
                    // contains "sharechat". The MIME test changes only how the text is read.
                    if (!clipboard.getPrimaryClipDescription().hasMimeType(
                            ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        String textToPaste = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                        if (textToPaste.contains("sharechat"))
                            binding.urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                    } else {
                        ClipData clip = clipboard.getPrimaryClip();
                        ClipData.Item item = clip.getItemAt(0);
                        String textToPaste = item.getText().toString();
                        if (textToPaste.contains("sharechat"))
                            binding.urlInput.setText(textToPaste);
                    }
                }
            } else if (incomingValue.contains("sharechat"))
                binding.urlInput.setText(incomingValue);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /*Setting up view*/
    private void setupViews() {

        // Kept for pasteFromClipboard and refreshed in onResume.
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

        // Glide fills all five how-to step images; unlike the text steps, none of them is hidden.
        Glide.with(activity).load(R.drawable.likee1).into(binding.howToLayout.imageStep1);
        Glide.with(activity).load(R.drawable.likee2).into(binding.howToLayout.imageStep2);
        Glide.with(activity).load(R.drawable.likee3).into(binding.howToLayout.imageStep3);
        Glide.with(activity).load(R.drawable.sharechat3).into(binding.howToLayout.imageStep4);
        Glide.with(activity).load(R.drawable.share6_crop).into(binding.howToLayout.imageStep5);

        binding.howToLayout.textStep1.setText(getString(R.string.open_sharechat));
        binding.howToLayout.textStep2.setText(getString(R.string.copy_video_link_from_sharechat));
        binding.howToLayout.textStep3.setText(getString(R.string.click_sharechat_tab));

        // The how-to panel is visible on each launch, and the info button reopens it.
        binding.howToLayout.container.setVisibility(View.VISIBLE);

        // Checks run in order: empty text, then Patterns.WEB_URL, then the ad check, and
        // downloadFromInput adds the "sharechat" check. Example: "hello" fails WEB_URL and shows
        // the invalid-URL toast without any fetch.
        binding.loginButton.setOnClickListener(v -> {

            final String input = binding.urlInput.getText().toString();

            if (input.equals("")) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_url));
            }else{

                if (!Patterns.WEB_URL.matcher(input).matches()){
                    AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
                } else {

                    try {

                        // A ready ad makes the download wait for the dismissal; otherwise it
                        // starts immediately. Any exception here is dropped, and that tap
                        // downloads nothing.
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

            // Called on every tap, including taps that failed validation.
            adController.onDownloadClick();
        });

        binding.pasteText.setOnClickListener(view -> pasteFromClipboard());

        binding.openAppLayout.setOnClickListener(v -> AppUtils.openAppOrStore(activity, "in.mohalla.sharechat"));


    }

    /*Creating progress dialog*/
    void setupProgressDialog() {
        progressDialog = new ProgressDialog(activity);

        // A determinate horizontal bar, so it can show a progress value. Because it is not
        // cancelable, back presses and outside taps leave it open, and only Cancel closes it.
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
                    // cancel(true) permits interrupting the task's thread if it is already
                    // running.
                    downloadTask.cancel(true);
                }
            }
        });
    }

    public void setLocale(final String lang) {
        // Changes the shared Resources configuration in place, so getString calls after it use
        // lang. onCreate runs it before setupViews so the step texts and toasts follow the stored
        // language.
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

            // With an ad ready, the activity is finished by the dismiss listener once the ad closes.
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

        // setupViews needs binding and activity set first. loadInterstitial has to run before any
        // tap, because the button and back handlers call interstitial.isReady.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sharechat);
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
        // Paired with the unregister in onDestroy, so the shared AppUtils receiver listens only
        // while this screen exists.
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
        // Re-reads the clipboard on each resume while the field is empty, to pick up a link copied
        // elsewhere without erasing a typed one.
        activity = this;
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (binding.urlInput.getText().length() == 0)
            pasteFromClipboard();
    }
}
