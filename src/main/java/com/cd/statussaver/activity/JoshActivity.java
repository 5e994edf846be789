/*
 * Lets the user paste or type a link containing myjosh, looks the video up remotely, and passes
 * the resulting MP4 URL to AppUtils.downloadFile under AppUtils.joshPath. When a MoPub
 * interstitial is ready, a download tap shows the ad first and sets adShowPending, so the ad's
 * dismiss listener runs the lookup afterwards. A back press sets exitRequested in the same way, so
 * the listener finishes the activity instead. requestVideo sends the link's last path segment to
 * AdsHelper with the shared callback observer, and onNext fills in the URL template before
 * downloading.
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
import com.cd.statussaver.databinding.ActivityJoshBaseBinding;
import com.cd.statussaver.model.JoshResponse;
import com.cd.statussaver.util.AdManager;
import com.cd.statussaver.util.AppUtils;
import com.cd.statussaver.util.LanguagePrefs;
import com.example.videodownloader.tik.utils.Keys;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.viddown.download.allvideodownloader.R;

import io.reactivex.observers.DisposableObserver;
import lib.ads.control.core.helper.AdController;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;

public class JoshActivity extends AppCompatActivity {

    ActivityJoshBaseBinding binding;
    JoshActivity activity;
    ProgressDialog progressDialog;
    LanguagePrefs languageHelper;
    /**
     * The progress dialog's Cancel button cancels this task only when it is non-null.
     */
    AsyncTask downloadTask;
    /**
     * Tells the interstitial dismiss listener to finish the activity rather than run a pending
     * download or load another ad.
     */
    boolean exitRequested = false;
    /**
     * Marks that a download tap was turned into an ad show, so the dismiss listener knows to run
     * downloadFromInput.
     */
    boolean adShowPending = false;
    /**
     * Last link taken from the intent extra or clipboard, cut down to its first extracted URL when
     * one is found.
     */
    String link = "";
    AdsHelper videoApi;
    private ClipboardManager clipboard;
    private AdController adController;
    private MoPubInterstitial interstitial;

    /**
     * One observer instance is passed to every videoApi.getVideoInfo call made in requestVideo.
     */
    private DisposableObserver<JoshResponse> callback = new DisposableObserver<JoshResponse>() {
        @Override
        public void onError(Throwable e) {
            AppUtils.hideProgressDialog(activity);
            e.printStackTrace();
            AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
        }

        @Override
        public void onComplete() {
            AppUtils.hideProgressDialog(activity);
            // Reached only on success, because an Rx observer gets either onComplete or onError,
            // never both.
            adController.onFetchComplete();
        }

        @Override
        public void onNext(JoshResponse response) {
            AppUtils.hideProgressDialog(activity);
            try {
                // A missing data object or URL throws here and lands in the catch below, which
                // shows the same no-media toast as onError.
                String downloadUrl = response.getData().getMp4Url();
                String thumbnailUrl = response.getData().getThumbnailUrl();

                // The MP4 URL is a template, for example a/{quality}_{resolution}.mp4 becomes
                // a/vh_orig.mp4.
                downloadUrl = downloadUrl.replace("{quality}", "vh").replace("{resolution}", "orig");
                thumbnailUrl = thumbnailUrl.replace("{quality}", "60").replace("{resolution}", "720").replace("{thumbnail_type}", "still");
                AppUtils.downloadFile(downloadUrl, AppUtils.joshPath, activity, buildFileName(downloadUrl));
                // Clearing the field means the next onResume finds it empty and pastes from the
                // clipboard again.
                binding.editText.setText("");
            } catch (Exception ex) {
                ex.printStackTrace();
                AppUtils.showToast(activity, getResources().getString(R.string.no_media_on_tweet));
            }
        }
    };

    /**
     * Checks only for the myjosh substring; the empty and WEB_URL checks happen earlier in the
     * download click handler. Called from that handler directly or from the ad dismiss listener.
     */
    private void downloadFromInput() {
        try {
            AppUtils.createStatusFolders();
            String inputText = binding.editText.getText().toString();
            if (inputText.contains("myjosh")) {
                AppUtils.showProgressDialog(activity);
                requestVideo(inputText);
            } else
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void pasteLinkFromClipboard() {
        try {
            binding.editText.setText("");
            String link = getIntent().getStringExtra("CopyIntent");
            if (link.equals("")) {
                if (clipboard.hasPrimaryClip()) {
                    // Both branches apply the same myjosh check and extraction to the clip's first
                    // item, whatever its MIME type.
                    if (clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains("myjosh")) {
                            this.link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                            ArrayList<String> urls = AppUtils.extractUrls(this.link);
                            if (urls.size() > 0)
                                this.link = urls.get(0);

                            binding.editText.setText(this.link);
                        }
                    } else {
                        if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("myjosh")) {
                            this.link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                            ArrayList<String> urls = AppUtils.extractUrls(this.link);
                            if (urls.size() > 0)
                                this.link = urls.get(0);

                            binding.editText.setText(this.link);
                        }
                    }
                }
            } else {
                if (link.contains("myjosh")) {
                    this.link = link;
                    ArrayList<String> urls = AppUtils.extractUrls(link);
                    if (urls.size() > 0)
                        this.link = urls.get(0);

                    binding.editText.setText(this.link);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns the pasted link into an API URL by appending the video id to the prefix from
     * Keys.secretJoshApi.
     */
    private void requestVideo(String url) {
        String videoId = "";
        try {
            // The video id is the last segment of the link's path
            URI uri = new URI(url);
            String path = uri.getPath();
            videoId = path.substring(path.lastIndexOf('/') + 1);
        } catch (Exception e) {

        }
        try {
            AppUtils appUtils = new AppUtils(activity);
            String apiUrl = Keys.secretJoshApi() + videoId;
            if (appUtils.isNetworkAvailable()) {
                if (videoApi != null) {
                    AppUtils.showProgressDialog(activity);
                    videoApi.getVideoInfo(callback, apiUrl);
                }
            } else {
                // Hides the spinner that downloadFromInput showed before this call.
                AppUtils.hideProgressDialog(activity);
                AppUtils.showToast(activity, getResources().getString(R.string.no_net_conn));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupViews() {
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
                binding.howToBinding.container.setVisibility(View.VISIBLE);
            }
        });

        // Glide loads the how-to step images asynchronously into the help panel's image views.
        Glide.with(activity).load(R.drawable.josh1).into(binding.howToBinding.imageStep1);
        Glide.with(activity).load(R.drawable.josh2).into(binding.howToBinding.imageStep2);
        Glide.with(activity).load(R.drawable.likee3).into(binding.howToBinding.imageStep3);
        Glide.with(activity).load(R.drawable.josh4).into(binding.howToBinding.imageStep4);
        Glide.with(activity).load(R.drawable.josh6).into(binding.howToBinding.imageStep5);

        binding.howToBinding.textStep4.setText(getString(R.string.click_josh_tab));
        binding.howToBinding.textStep1.setText(getResources().getString(R.string.open_josh));
        binding.howToBinding.textStep2.setText("Click on whatsapp icon");
        binding.howToBinding.textStep3.setText(getResources().getString(R.string.copy_video_link_from_josh));
        binding.howToBinding.textStep3.setVisibility(View.GONE);
        binding.howToBinding.imageStep2.setVisibility(View.VISIBLE);
        binding.howToBinding.imageStep3.setVisibility(View.GONE);
        binding.howToBinding.textStep3.setVisibility(View.GONE);
        // The how-to panel opens on every create; the info button shows it again later.
        binding.howToBinding.container.setVisibility(View.VISIBLE);

        // Order of checks: empty input, then Patterns.WEB_URL, then either the ad or a direct
        // download. adController.onDownloadClick runs after every tap, including rejected input.
        binding.loginButton.setOnClickListener(v -> {

            String inputText = binding.editText.getText().toString();
            if (inputText.equals(""))
                AppUtils.showToast(activity, getResources().getString(R.string.enter_url));
            else if (!Patterns.WEB_URL.matcher(inputText).matches())
                AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
            else {
                try {
                    // interstitial is assigned by loadInterstitial, which onCreate calls after
                    // setupViews. This listener only runs on a later tap, by which time the field
                    // is set.
                    if (interstitial.isReady()) {
                        adShowPending = true;
                        interstitial.show();
                    } else
                        downloadFromInput();
                } catch (Exception e) {
                }
            }
            adController.onDownloadClick();
        });
        binding.pasteText.setOnClickListener(v -> pasteLinkFromClipboard());

        // Hands a fixed package name to AppUtils.openAppOrStore.
        binding.openSnackLayout.setOnClickListener(v -> AppUtils.openAppOrStore(activity, "com.eterno.shortvideos"));
    }

    /**
     * Builds a new interstitial each time it is called, replacing the field. The dismiss listener
     * calls it again, so a fresh ad loads for the next tap or back press.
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
                // After the ad closes, run the pending download and load the next ad, unless the user is leaving
                if (!exitRequested) {
                    // The flag is cleared after the download so a later dismiss from a back-press
                    // ad does not repeat it.
                    if (adShowPending) {
                        downloadFromInput();
                        adShowPending = false;
                    }
                    loadInterstitial();
                } else {
                    finish();
                }
            }
        });
        interstitial.load();
    }

    /**
     * The url argument does not affect the name, which is the current time in milliseconds plus
     * .mp4, for example 12345.mp4.
     */
    public String buildFileName(String url) {
        return System.currentTimeMillis() + ".mp4";
    }

    /**
     * The dialog is not cancelable, so the back key and outside touches leave it open; only its
     * Cancel button closes it.
     */
    void createProgressDialog() {
        progressDialog = new ProgressDialog(activity);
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
                    // Progress resets only when a task exists to cancel.
                    progressDialog.setProgress(0);
                    downloadTask.cancel(true);
                }
            }
        });
    }

    /**
     * Changes the locale on the activity's Resources, so getString calls made afterwards, such as
     * those in setupViews, return text in that language.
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
        // Exceptions from the ad check or show are swallowed.
        try {
            // With an ad ready, the activity is not finished here. Because exitRequested is set,
            // the dismiss listener finishes it once the ad closes.
            if (interstitial.isReady()) {
                exitRequested = true;
                interstitial.show();
            } else
                finish();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_josh);
        // activity must be set before the helpers below, which take it as their context.
        activity = this;
        adController = new AdController(this);
        languageHelper = new LanguagePrefs(activity);
        setLocale(languageHelper.getLanguage());
        // videoApi must be non-null before any lookup; requestVideo skips the call when it is
        // null.
        videoApi = AdsHelper.getInstance(activity);

        AppUtils.createStatusFolders();
        setupViews();
        AdManager.loadBannerAdSecond(activity, binding.bannerContainer);
        loadInterstitial();
        createProgressDialog();
        // Registered for DownloadManager.ACTION_DOWNLOAD_COMPLETE here and unregistered in
        // onDestroy, so the two calls stay paired.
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
        // Reassigned on every resume, keeping the field pointing at this activity for the
        // callbacks and helpers.
        activity = this;
        // Fetched again so clipboard reads in pasteLinkFromClipboard use a current manager.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs on every resume while the field is empty, so returning to the screen keeps whatever
        // the user typed.
        if (binding.editText.getText().length() == 0)
            pasteLinkFromClipboard();
    }
}
