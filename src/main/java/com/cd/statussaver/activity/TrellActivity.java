/*
 * Screen that takes a Trell post link from a share intent, the clipboard or typing, fetches the
 * page through AdsHelper and downloads the video named in the page's embedded data. onCreate binds
 * the shared layout, applies the saved language, fills in the views, and starts loading a banner
 * and a MoPub interstitial. onResume refills the link field whenever it is empty. The download
 * button checks the text, then either shows a ready interstitial and sets pendingDownload, so that
 * the dismissal listener runs startDownload, or calls startDownload at once. startDownload checks
 * for the keyword and calls fetchVideo, whose response reaches the callback observer, which parses
 * the HTML and passes the video URL to AppUtils.downloadFile.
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

import static com.cd.statussaver.util.AppUtils.createStatusFolders;
import static com.cd.statussaver.util.AppUtils.downloadCompleteReceiver;
import static com.cd.statussaver.util.AppUtils.extractUrls;
import static com.cd.statussaver.util.AppUtils.hideProgressDialog;
import static com.cd.statussaver.util.AppUtils.openAppOrStore;
import static com.cd.statussaver.util.AppUtils.showProgressDialog;
import static com.cd.statussaver.util.AppUtils.showToast;

public class TrellActivity extends AppCompatActivity {
    /**
     * Generated binding for the shared activity_snack_video layout; every view lookup in this
     * screen goes through it.
     */
    ContainerBaseBinding binding;
    /**
     * The same object as this, kept as the Context for toasts, dialogs and helpers, and set again
     * in onResume.
     */
    TrellActivity activity;

    private AdController adController;
    LanguagePrefs prefs;
    private MoPubInterstitial interstitial;
    
    AdsHelper apiClient;
    private ClipboardManager clipboard;
    /**
     * Set when the interstitial is shown from the back button, so its dismissal closes the screen
     * and does not start a download or load another ad.
     */
    boolean exiting = false;
    /**
     * True from the moment the download button shows the interstitial until its dismissal, which
     * then runs startDownload once and clears the flag.
     */
    boolean pendingDownload = false;
    /**
     * A link must contain this substring to be copied into the field from the intent or clipboard,
     * and again to pass the check in startDownload.
     */
    private String appKeyword= "trell";
    /**
     * Package opened by a tap on the open-app row. The launch goes through openAppOrStore.
     */
    private String appPackage= "app.trell";

    /**
     * Latest link taken from the intent or clipboard, cut down to the first URL extractUrls
     * returns when that list is not empty.
     */
    String lastUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Trell reuses the activity_snack_video layout; setupViews swaps in this app's icon, name
        // and how-to images.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snack_video);

        activity = this;
        adController = new AdController(this);
        prefs = new LanguagePrefs(activity);
        // The locale is applied before setupViews, so the getString calls there resolve in the
        // saved language.
        setLocale(prefs.getLanguage());

        apiClient = AdsHelper.getInstance(activity);
        createStatusFolders();
        setupViews();
        AdManager.loadBannerAdSecond(this,  binding.bannerContainer);
        loadInterstitial();
        IntentFilter downloadCompleteFilter = new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // This registration is paired with the unregisterReceiver in onDestroy, and the two must
        // stay together, since unregistering a receiver that was never registered throws.
        registerReceiver(downloadCompleteReceiver, downloadCompleteFilter);

    }

    @Override
    public void onDestroy() {
        unregisterReceiver(downloadCompleteReceiver);
        super.onDestroy();

    }



    /**
     * Start Download of the video from the entered link
     */
    private void startDownload() {
        try {
            createStatusFolders();
            String url = binding.searchField.getText().toString();
            // Only the keyword is checked here, because the download button has already matched
            // the text against Patterns.WEB_URL; text without "trell" gets the invalid-URL toast
            // and no request.
            if (url.contains(appKeyword)) {

                // The dialog opened here is closed by the callback, or by fetchVideo when there is
                // no network.
                showProgressDialog(activity);
                fetchVideo(url);
            } else {
                showToast(activity, getResources().getString(R.string.enter_valid_url));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Get Links From Intent or ClipBoard
     */

    private void fillLinkFromClipboard() {
        try {
            // The field is cleared first, so it stays empty when neither source holds a link
            // containing the keyword.
            binding.searchField.setText("");
            String sharedUrl = getIntent().getStringExtra("CopyIntent");
            // A non-empty shared link takes precedence, and the clipboard is read only when the
            // extra is empty.
            if (sharedUrl.equals("")) {
                if (clipboard.hasPrimaryClip()) {
                    ClipData.Item item;
                    // Both branches read the text of the first clip item and treat it the same
                    // way; they differ only in how that item is fetched.
                    if (!(clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                        if ((clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(appKeyword))) {
                            lastUrl= clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                            // When extractUrls returns at least one entry, the first one replaces
                            // the whole clip text; otherwise the full text goes into the field.
                            ArrayList<String> urls=extractUrls(lastUrl);
                            if(urls.size()>0){
                                lastUrl= urls.get(0);
                            }
                            binding.searchField.setText(lastUrl);

                        }

                    } else {
                        item = clipboard.getPrimaryClip().getItemAt(0);
                        if ((item.getText().toString().contains(appKeyword))) {
                            lastUrl= item.getText().toString();
                            ArrayList<String> urls=extractUrls(lastUrl);
                            if(urls.size()>0){
                                lastUrl= urls.get(0);
                            }
                            binding.searchField.setText(lastUrl);
                        }

                    }
                }
            } else {

                // A shared link without the keyword leaves the field empty, and the clipboard is
                // not read as a fallback.
                if (sharedUrl.contains(appKeyword)) {
                    lastUrl=sharedUrl;
                    ArrayList<String> urls=extractUrls(sharedUrl);
                    if(urls.size()>0){
                        lastUrl= urls.get(0);
                    }
                    binding.searchField.setText(lastUrl);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Load Fetch Video Api
     */
    private void fetchVideo(String url) {
        try {
            // With no network no callback will come, so the dialog opened by startDownload is
            // closed here.
            if (new AppUtils(activity).isNetworkAvailable()) {
                if (apiClient != null) {
                    showProgressDialog(activity);
                    // The result arrives in the callback field: onNext for the body, then
                    // onComplete, or onError on failure.
                    apiClient.fetchTrellVideo(callback, url);
                }
            } else {
                hideProgressDialog(activity);
                showToast(activity, getResources().getString(R.string.no_net_conn));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Set Up Views  and Click Listeners
     */
    private void setupViews() {
        // The clipboard service is looked up here, before the first onResume calls
        // fillLinkFromClipboard.
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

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

        Glide.with(activity).load(R.drawable.treel).into(binding.appIcon);
        binding.appNameText.setText(R.string.trell_app_name);
        Glide.with(activity).load(R.drawable.trell1).into(binding.howToLayout.imageStep1);
        // This step-2 image is hidden just below, so only the images for steps 1, 3, 4 and 5 are
        // shown.
        Glide.with(activity).load(R.drawable.likee2).into(binding.howToLayout.imageStep2);
        Glide.with(activity).load(R.drawable.trell2).into(binding.howToLayout.imageStep3);
        Glide.with(activity).load(R.drawable.trell3).into(binding.howToLayout.imageStep4);
        Glide.with(activity).load(R.drawable.trell4).into(binding.howToLayout.imageStep5);

        binding.howToLayout.textStep1.setText(getString(R.string.open_appname,getString(R.string.trell_app_name)));
        binding.howToLayout.textStep2.setText(getString(R.string.copy_video_link_from_appname,getString(R.string.trell_app_name)));
        binding.howToLayout.textStep3.setText(getString(R.string.click_appname_tab,getString(R.string.trell_app_name)));
        binding.howToLayout.imageStep2.setVisibility(View.GONE);
        // The how-to panel is visible as soon as the screen opens, and the info button sets it
        // visible again.
        binding.howToLayout.container.setVisibility(View.VISIBLE);

        binding.loginButton.setOnClickListener(view -> {
            String url = binding.searchField.getText().toString();
            // Empty text and text that fails Patterns.WEB_URL are rejected before any ad or
            // request.
            if (url.equals("")) {
                showToast(activity, getResources().getString(R.string.enter_url));

            } else if (!Patterns.WEB_URL.matcher(url).matches()) {
                showToast(activity, getResources().getString(R.string.enter_valid_url));

            } else {
                try {
                    // A ready ad holds the download back until onInterstitialDismissed; if no ad
                    // is ready, the download starts at once.
                    if (interstitial.isReady()) {
                        pendingDownload = true;
                        interstitial.show();

                    } else {
                        startDownload();

                    }
                } catch (Exception e) {
                }
            }
            // Runs on every tap, including taps whose input was rejected above.
            adController.onDownloadClick();

        });

        // A tap on the paste button reruns the intent and clipboard fill that onResume also runs.
        binding.pasteText.setOnClickListener(view -> fillLinkFromClipboard());

        binding.openAppLayout.setOnClickListener(view -> openAppOrStore(activity,appPackage));

    }

    /**
     * CallBack response of Fetching  Video
     */
    private DisposableObserver<ResponseBody> callback = new DisposableObserver<ResponseBody>() {
        @Override
        public void onError(Throwable e) {
            // Any failure of the request closes the dialog and shows the same no-media toast as a
            // page with no video.
            hideProgressDialog(activity);
            e.printStackTrace();
            showToast(activity, getResources().getString(R.string.no_media_on_tweet));

        }

        @Override
        public void onComplete() {
            hideProgressDialog(activity);
            // Reached only after the stream ends without error; it tells adController that the
            // fetch has finished.
            adController.onFetchComplete();

        }

        @Override
        public void onNext(ResponseBody result) {
            hideProgressDialog(activity);
            try {
                // The page HTML is parsed, and the JSON text inside the script tag with id
                // __NEXT_DATA__ is read.
                org.jsoup.nodes.Document doc = Jsoup.parse(result.string());
                // first() yields null when the page has no such script; the exception that follows
                // is caught below and ends in the no-media toast.
                org.jsoup.nodes.Element nextDataScript = doc.select("script[id=\"__NEXT_DATA__\"]").first();
                String nextDataJson=nextDataScript.data();
                if (!nextDataJson.equals("")){
                    JSONObject videoResponse = new JSONObject(nextDataJson);
                    // The video URL sits at props.pageProps.result.result.trail.posts[0].video,
                    // and any missing key makes getJSONObject throw into the catch.
                    JSONObject props=videoResponse.getJSONObject("props");
                    JSONObject pageProps= props.getJSONObject("pageProps");
                    JSONObject pageResult= pageProps.getJSONObject("result");
                    JSONObject innerResult= pageResult.getJSONObject("result");
                    JSONObject trail= innerResult.getJSONObject("trail");
                    JSONArray posts= trail.getJSONArray("posts");
                    // Only the first post is used; an empty posts array makes get(0) throw.
                    JSONObject post=new JSONObject(posts.get(0).toString());
                    String videoUrl= String.valueOf(post.get("video"));


                    // The file goes under trellPath with a name from buildFileName, and the field
                    // is cleared so the next onResume can refill it.
                    AppUtils.downloadFile(videoUrl, AppUtils.trellPath,activity,buildFileName(videoUrl));
                    binding.searchField.setText("");

                }else {
                    showToast(activity, getResources().getString(R.string.no_media_on_tweet));
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast(activity, getResources().getString(R.string.no_media_on_tweet));
            }
        }
    };


    /**
     * Load Interstitial Ad
     */

    public void loadInterstitial() {
        // Each call builds a new interstitial in place of the old one, and every dismissal that is
        // not an exit calls this method again, so one ad keeps loading.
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
                if (exiting) {
                    finish();
                    return;
                } else {
                    if (pendingDownload) {
                        // startDownload reads the field at dismissal time, so the link in the
                        // field at that moment is the one fetched.
                        startDownload();
                        pendingDownload = false;
                    }
                    loadInterstitial();
                }

            }
        });
        interstitial.load();
    }

    /**
     * The name depends only on the clock: the current epoch milliseconds plus .mp4, so
     * 1700000000000 gives 1700000000000.mp4.
     */
    public String buildFileName(String url) {

        return System.currentTimeMillis() + ".mp4";
    }

    public void setLocale(String lang) {

        // The shared Resources configuration is changed in place, so later getString calls on this
        // activity use lang.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * A ready interstitial is shown first, and the activity finishes when it is dismissed.
     * Otherwise the activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        try {
            if (interstitial.isReady()) {
                exiting = true;
                interstitial.show();

            } else {
                finish();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        // The clipboard is read again on every resume while the field is empty, so a link copied
        // in another app fills the field on return and a typed link stays.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (binding.searchField.getText().length() == 0)
            fillLinkFromClipboard();
    }
}
