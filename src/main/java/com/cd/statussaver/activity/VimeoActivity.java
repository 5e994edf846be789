/*
 * Takes a video page link from the URL field, the launching intent's "CopyIntent" extra or the
 * clipboard, and checks that it contains "vimeo". It then hands the link to a background task that
 * sends it as the "url" parameter to the address returned by Keys.secertVimeoApi(). The task
 * parses the HTML reply with Jsoup, takes the href of the first anchor with a download attribute,
 * and passes it to AppUtils.downloadFile under a time-based .mp4 name. An interstitial ad stands
 * in front of both the download button and the back button. The flags downloadRequested and
 * exitRequested record which action the ad interrupted, and the dismiss listener resumes that
 * action once the ad closes.
 */
package com.cd.statussaver.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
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
import com.cd.statussaver.databinding.ActivityVimeoBaseBinding;
import com.cd.statussaver.api.AdsHelper;
import com.cd.statussaver.util.AdManager;
import com.cd.statussaver.util.AppUtils;
import com.cd.statussaver.util.LanguagePrefs;
import com.example.videodownloader.tik.utils.Keys;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.viddown.download.allvideodownloader.R;

import lib.ads.control.core.helper.AdController;

import java.io.IOException;
import java.util.Locale;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class VimeoActivity extends AppCompatActivity {
    /**
     * Set by onBackPressed when an ad is shown instead of closing at once; the dismiss listener
     * reads it to finish the screen rather than reload an ad.
     */
    boolean exitRequested = false;
    /**
     * Set when the download button shows an ad first; the dismiss listener starts the download and
     * then clears it.
     */
    boolean downloadRequested = false;
    private AdController adController;
    ActivityVimeoBaseBinding binding;
    /**
     * Holds this instance; reassigned in onResume and passed wherever a Context or Activity is
     * needed.
     */
    VimeoActivity activity;
    AdsHelper adsHelper;
    private MoPubInterstitial interstitial;

    private ClipboardManager clipboard;
    ProgressDialog progressDialog;
    /**
     * The progress dialog's Cancel button cancels this task when it is non-null.
     */
    AsyncTask downloadTask;


    /**
     * Substring that pasteLink and startDownloadFromInput require. It is a plain contains check,
     * so it matches anywhere in the text, including a query string.
     */
    private String urlKeyword = "vimeo";
    /**
     * Package id handed to AppUtils.openAppOrStore by the open-app button.
     */
    private String vimeoPackage = "com.vimeo.android.videoapp";
    LanguagePrefs localeHelper;

    /**
     * Runs from the download button or after the interstitial is dismissed. It reads the field at
     * that moment, so a link edited while the ad was showing is the one used. The status folders
     * are created before any download is queued, and any exception is printed and swallowed.
     */
    private void startDownloadFromInput() {
        // check that it is a vimeo link
        try {
            AppUtils.createStatusFolders();
            String videoUrl = binding.editTextUrl.getText().toString();
            if (videoUrl.contains(urlKeyword)) {
                AppUtils.showProgressDialog(activity);
                downloadVideo(videoUrl);
            } else {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void pasteLink() {
        try {
            // Cleared first so that a clip without the keyword leaves the field empty rather than
            // holding an old link.
            binding.editTextUrl.setText("");

            // A non-empty extra from the launching intent takes priority over the clipboard, and
            // an empty extra falls back to the clipboard. When the extra is absent, equals is
            // called on null and throws; the catch below handles it and the field stays empty.
            String sharedUrl = getIntent().getStringExtra("CopyIntent");
            if (sharedUrl.equals("")) {
                if (clipboard.hasPrimaryClip()) {
                    android.content.ClipDescription description = clipboard.getPrimaryClipDescription();
                    // Both branches read the first clip item as text and differ only in the MIME
                    // check. Each fills the field only when the text contains the keyword.
                    if (description.hasMimeType(android.content.ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);

                        String txt = item.getText().toString();
                        if (txt.contains(urlKeyword)) {
                            binding.editTextUrl.setText(txt);
                        }
                    } else {
                        String txt = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                        if (txt.contains(urlKeyword)) {
                            binding.editTextUrl.setText(txt);
                        }

                    }
                }
            } else {
                if (sharedUrl.contains(urlKeyword))
                    binding.editTextUrl.setText(sharedUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void downloadVideo(String url) {
        try {
            // With no network, the progress dialog is hidden and a toast is shown. With a network,
            // the task starts only when AdsHelper.getInstance returned an instance.
            boolean connected = new AppUtils(activity).isNetworkAvailable();
            if (connected) {
                if (adsHelper != null) {

                    AppUtils.showProgressDialog(activity);
                    VimeoDownloadTask downloadTask = new VimeoDownloadTask();
                    // Runs off the main thread; the result arrives in onPostExecute, which hides
                    // the progress dialog.
                    downloadTask.execute(url);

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
        // Fetched here for pasteLink; onResume fetches it again on each return to the screen.
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.imageInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutHowTo.container.setVisibility(View.VISIBLE);
            }
        });
        Glide.with(activity).load(R.drawable.vimeo1).into(binding.layoutHowTo.imageStep1);
        Glide.with(activity).load(R.drawable.likee2).into(binding.layoutHowTo.imageStep2);
        Glide.with(activity).load(R.drawable.vimeo2).into(binding.layoutHowTo.imageStep3);
        Glide.with(activity).load(R.drawable.vimeo3).into(binding.layoutHowTo.imageStep4);
        Glide.with(activity).load(R.drawable.vimeo4).into(binding.layoutHowTo.imageStep5);
        binding.layoutHowTo.textStep1.setText(getString(R.string.open_appname, getString(R.string.vimeo_app_name)));
        binding.layoutHowTo.textStep2.setText(getString(R.string.copy_video_link_from_appname, getString(R.string.vimeo_app_name)));
        binding.layoutHowTo.textStep3.setText(getString(R.string.click_appname_tab, getString(R.string.vimeo_app_name)));
        binding.layoutHowTo.imageStep2.setVisibility(View.GONE);
        // The how-to panel starts visible, and the info button makes it visible again.
        binding.layoutHowTo.container.setVisibility(View.VISIBLE);
        binding.buttonDownload.setOnClickListener(view -> {
            String url = binding.editTextUrl.getText().toString();

            // An empty input and an input not matching Patterns.WEB_URL each get their own toast.
            // Only a well-formed URL reaches the ad check or the download.
            if (url.equals("")) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_url));
            } else if (!Patterns.WEB_URL.matcher(url).matches()) {
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
            } else
            {
                try {
                    // If an ad is ready, it is shown first and downloadRequested is set so the
                    // dismiss listener starts the download; otherwise the download starts now. The
                    // interstitial is created in onCreate, before any click can arrive.
                    if (interstitial.isReady()) {
                        downloadRequested = true;
                        interstitial.show();
                    } else
                    {
                        startDownloadFromInput();
                    }
                }catch ( Exception e){ }
            }
            // Called on every press, whether or not the input passed validation.
            adController.onDownloadClick();

        });
        binding.buttonPaste.setOnClickListener(v -> {
            pasteLink();
        });
        binding.buttonOpenApp.setOnClickListener(view -> AppUtils.openAppOrStore(activity,vimeoPackage));
    }

    /**
     * Creates a fresh interstitial with the placement id from resources and starts loading it. The
     * dismiss listener calls this again so an ad can be ready for the next click, except on exit.
     */
    public void loadInterstitial()
    {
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
                // the ad was shown on the way out, so the screen closes and no new ad is loaded
                if (exitRequested)
                {
                    finish();
                    return;
                }
                // Cleared after starting so that a later dismissal does not start a second
                // download.
                if ( downloadRequested)
                {
                    startDownloadFromInput();
                    downloadRequested = false;
                } 
                loadInterstitial();
            }
        });
        interstitial.load();
    }

    /**
     * Fetches the service's HTML reply on a background thread, then starts the file download from
     * it on the main thread.
     */
    public class VimeoDownloadTask extends AsyncTask<String, Void, Document> {

        Document document;

        @Override
        protected Document doInBackground(String... strings) {
            try {
                Connection connection =
                        Jsoup.connect(Keys.secertVimeoApi());
                // The video link is sent as the form parameter "url" on a GET request.
                connection.data("url", strings[0]);
                connection.userAgent("Mozilla");
                document = connection.get();
                return document;
            } catch (IOException e) {
                e.printStackTrace();
                // On IOException the field document is still null, so onPostExecute receives null.
                // The exception that follows there is caught and shown as the no-media toast.
                return document;
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Document document) {
            AppUtils.hideProgressDialog(activity);

            try {

                // Takes the first anchor that carries a download attribute. If there is none,
                // first() returns null and the attr call throws into the catch below.
                String url = document.select("a[download]").first().attr("href");

                if (!url.equals("") && url != null) {

                    // The file is saved under AppUtils.vimeoPath. The field is cleared so that
                    // onResume can fill it again from the clipboard.
                    AppUtils.downloadFile(url, AppUtils.vimeoPath, activity, generateFileName(url));
                    binding.editTextUrl.setText("");
                } else {
                    AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
                }
            } catch (Exception ex) {

                ex.printStackTrace();
                AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
            }
        }
    }

    /**
     * The name comes only from the clock: the current time in milliseconds plus ".mp4", for
     * example "1234567890123.mp4".
     */
    public String generateFileName(String url) {
        return System.currentTimeMillis() + ".mp4";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews and the banner both use the binding, so the layout is inflated before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vimeo);
        activity = this;
        adController = new AdController(this);
        localeHelper = new LanguagePrefs(activity);
        // Applies the saved language to this activity's resources; strings fetched after this
        // point use it.
        setLocale(localeHelper.getLanguage());
        adsHelper = AdsHelper.getInstance(activity);
        AppUtils.createStatusFolders();
        setupViews();
        AdManager.loadBannerAdSecond(activity, binding.bannerContainer);
        loadInterstitial();

        setupProgressDialog();
        // Registered here and unregistered in onDestroy, so the pair stays balanced over the
        // activity's life.
        registerReceiver(AppUtils.downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Builds a horizontal dialog that back and outside taps cannot dismiss. Its only exit is the
     * Cancel button, which dismisses it and cancels downloadTask when that is set.
     */
    void setupProgressDialog() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getResources().getString(R.string.downloadin_video));

        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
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
     * Replaces the locale in the resources' configuration so that getString calls made afterwards
     * return text for lang.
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
            // When an ad is ready it is shown first and the exit is marked, so the dismiss
            // listener finishes the screen and does not queue another ad.
            if (interstitial.isReady()) {
                exitRequested = true;
                interstitial.show();
            } else {
                finish();
            }
        }catch (Exception  e){}
    }

    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in onCreate; unregistering a receiver that is not registered
        // throws, so the two calls must stay matched.
        unregisterReceiver(AppUtils.downloadCompleteReceiver);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the clipboard service again, since the clipboard may have changed while the
        // screen was in the background.
        activity = this;
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // A link already in the field, typed or pasted, is kept.
        if (binding.editTextUrl.getText().length() == 0)
            pasteLink();
    }
}
