/*
 * Screen that takes a Triller link from a share intent, the clipboard or typing, fetches the page
 * through AdsHelper and downloads the first video element it finds there. It follows the same flow
 * as the Trell screen: onCreate sets up the layout, language, ads and download receiver; onResume
 * fills the empty field; and the download button either shows a ready interstitial first or calls
 * startDownload directly. Before the request, fetchVideo strips hyphens from the link. The
 * callback reads the src of the first video tag, turns a protocol-relative value into https, and
 * passes it to AppUtils.downloadFile under trillerPath.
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

import static com.cd.statussaver.util.AppUtils.createStatusFolders;
import static com.cd.statussaver.util.AppUtils.downloadCompleteReceiver;
import static com.cd.statussaver.util.AppUtils.extractUrls;
import static com.cd.statussaver.util.AppUtils.hideProgressDialog;
import static com.cd.statussaver.util.AppUtils.openAppOrStore;
import static com.cd.statussaver.util.AppUtils.showProgressDialog;
import static com.cd.statussaver.util.AppUtils.showToast;

public class TrillerActivity extends AppCompatActivity {
    /**
     * Generated binding for the shared activity_snack_video layout; every view access goes through
     * it.
     */
    ContainerBaseBinding binding;
    /**
     * Holds this activity as the Context for helpers, toasts and dialogs, and is set again in
     * onResume.
     */
    TrillerActivity activity;

    private AdController adController;
    LanguagePrefs prefs;
    private MoPubInterstitial interstitial;
    
    AdsHelper apiClient;
    private ClipboardManager clipboard;
    /**
     * Set by the back button so the ad's dismissal closes the screen and neither downloads nor
     * reloads.
     */
    boolean exiting = false;
    /**
     * Set when the download button shows the interstitial; the dismissal listener then runs
     * startDownload once and clears it.
     */
    boolean pendingDownload = false;
    /**
     * Substring checked both when a link is copied into the field and again in startDownload
     * before fetching.
     */
    private String appKeyword= "triller";
    private String appPackage= "co.triller.droid";

    /**
     * Last link picked from the intent or clipboard, cut down to the first entry of extractUrls
     * when that list is not empty.
     */
    String lastUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Same layout as the other per-app screens; setupViews fills in the Triller icon, name and
        // how-to steps.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snack_video);

        activity = this;
        adController = new AdController(this);
        prefs = new LanguagePrefs(activity);
        // Runs before setupViews, so the strings set there come from the saved language.
        setLocale(prefs.getLanguage());

        apiClient = AdsHelper.getInstance(activity);
        createStatusFolders();
        setupViews();
        AdManager.loadBannerAdSecond(this,  binding.bannerContainer);
        loadInterstitial();
        IntentFilter downloadCompleteFilter = new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Must stay paired with the unregisterReceiver in onDestroy, which throws if the receiver
        // was never registered.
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
            // Only the keyword is checked, because the button listener has already matched the
            // text against Patterns.WEB_URL.
            if (url.contains(appKeyword)) {

                // Closed by the callback, or by fetchVideo when there is no network.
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
            // Cleared first, so the field stays empty unless a source supplies a link containing
            // the keyword.
            binding.searchField.setText("");
            String sharedUrl = getIntent().getStringExtra("CopyIntent");
            // An empty extra sends the lookup to the clipboard, and a non-empty one is used
            // instead of the clipboard.
            if (sharedUrl.equals("")) {
                if (clipboard.hasPrimaryClip()) {
                    ClipData.Item item;
                    // Both branches take the text of the first clip item and fill the field the
                    // same way.
                    if (!(clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                        if ((clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(appKeyword))) {
                            lastUrl= clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                            // The first entry of a non-empty extractUrls result replaces the whole
                            // text; with an empty result the full text is used.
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

                // A shared link lacking the keyword is dropped, and there is no fallback to the
                // clipboard.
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
            if (new AppUtils(activity).isNetworkAvailable()) {
                if (apiClient != null) {
                    showProgressDialog(activity);
                    // Every hyphen is removed before the request, so a link ending in abc-123 is
                    // fetched as abc123.
                    url= url.replace("-","");
                    apiClient.fetchTrillerVideo(callback, url);
                }
            } else {
                // No callback will arrive without a network, so the dialog opened by startDownload
                // is closed here.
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

        Glide.with(activity).load(R.drawable.triller).into(binding.appIcon);
        binding.appNameText.setText(R.string.triller_app_name);
        Glide.with(activity).load(R.drawable.triller1).into(binding.howToLayout.imageStep1);
        // Hidden below by the GONE on imageStep2, so the how-to shows images only for steps 1, 3,
        // 4 and 5.
        Glide.with(activity).load(R.drawable.likee2).into(binding.howToLayout.imageStep2);
        Glide.with(activity).load(R.drawable.triller2).into(binding.howToLayout.imageStep3);
        Glide.with(activity).load(R.drawable.triller3).into(binding.howToLayout.imageStep4);
        Glide.with(activity).load(R.drawable.triller4).into(binding.howToLayout.imageStep5);

        binding.howToLayout.textStep1.setText(getString(R.string.open_appname,getString(R.string.triller_app_name)));
        binding.howToLayout.textStep2.setText(getString(R.string.copy_video_link_from_appname,getString(R.string.triller_app_name)));
        binding.howToLayout.textStep3.setText(getString(R.string.click_appname_tab,getString(R.string.triller_app_name)));
        binding.howToLayout.imageStep2.setVisibility(View.GONE);
        // The how-to panel shows on open; the info button only makes it visible again.
        binding.howToLayout.container.setVisibility(View.VISIBLE);


        binding.loginButton.setOnClickListener(view -> {
            String url = binding.searchField.getText().toString();
            // Empty text and text that fails Patterns.WEB_URL stop here, before any ad or request.
            if (url.equals("")) {
                showToast(activity, getResources().getString(R.string.enter_url));

            } else if (!Patterns.WEB_URL.matcher(url).matches()) {
                showToast(activity, getResources().getString(R.string.enter_valid_url));

            } else {
                try {
                    // With a ready ad the download waits for onInterstitialDismissed; with none it
                    // starts immediately.
                    if (interstitial.isReady()) {
                        pendingDownload = true;
                        interstitial.show();

                    } else {
                        startDownload();

                    }
                } catch (Exception e) {
                }
            }
            // Called on every tap, whether or not the input passed the checks.
            adController.onDownloadClick();

        });

        binding.pasteText.setOnClickListener(view -> fillLinkFromClipboard());

        binding.openAppLayout.setOnClickListener(view -> openAppOrStore(activity,appPackage));

    }

    /**
     * CallBack response of Fetching  Video
     */
    private DisposableObserver<ResponseBody> callback = new DisposableObserver<ResponseBody>() {
        @Override
        public void onError(Throwable e) {
            // A failed request closes the dialog and shows the same toast as a page with no video.
            hideProgressDialog(activity);
            e.printStackTrace();
            showToast(activity, getResources().getString(R.string.no_media_on_tweet));

        }

        @Override
        public void onComplete() {
            hideProgressDialog(activity);
            // Runs only after the stream ends without error and reports the finished fetch to
            // adController.
            adController.onFetchComplete();

        }

        @Override
        public void onNext(ResponseBody result) {
            hideProgressDialog(activity);
            try {
                org.jsoup.nodes.Document doc = Jsoup.parse(result.string());
                // The first video element in the page is used; with none, first() is null and the
                // exception is caught below.
                org.jsoup.nodes.Element videoElement = doc.select("video").first();
                String videoUrl=videoElement.attr("src");
                // attr returns an empty string when src is missing; a value that starts with two
                // slashes gets https: in front of it.
                if(videoUrl.startsWith("//")){
                    videoUrl="https:"+ videoUrl;
                }
                    // Saved under trillerPath with a timestamp name, and the field is cleared so
                    // onResume can refill it.
                    AppUtils.downloadFile(videoUrl, AppUtils.trillerPath,activity,buildFileName(videoUrl));
                    binding.searchField.setText("");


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
        // Replaces any earlier interstitial; the listener calls this again after each non-exit
        // dismissal, keeping an ad loading.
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
                        // Reads the field when the ad closes, so the link there at that moment is
                        // the one fetched.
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
     * Built only from the clock as epoch milliseconds plus .mp4, so 1700000000000 becomes
     * 1700000000000.mp4.
     */
    public String buildFileName(String url) {

        return System.currentTimeMillis() + ".mp4";
    }

    public void setLocale(String lang) {

        // Changes the activity's Resources configuration in place, so strings fetched afterwards
        // use lang.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * An interstitial that is ready is shown first; the activity finishes when it is dismissed.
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
        // Rereading the clipboard on resume picks up a link copied elsewhere, unless a link is
        // already in the field.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (binding.searchField.getText().length() == 0)
            fillLinkFromClipboard();
    }
}
