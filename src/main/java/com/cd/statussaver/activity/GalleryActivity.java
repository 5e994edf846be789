/*
 * Shows a grid of supported source apps and opens FragmentLoaderActivity for the one the user
 * taps, passing its Platform value under the "Fragment" extra. onCreate applies the stored
 * language before building the list, so the labels are read in that language. It then shows an
 * interstitial, loads a banner and fills the grid.
 */
package com.cd.statussaver.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cd.statussaver.adapter.AppListAdapter;
import com.cd.statussaver.databinding.ListBaseBinding;
import com.cd.statussaver.model.Platform;
import com.cd.statussaver.model.TabItem;
import com.cd.statussaver.util.AdManager;
import com.cd.statussaver.util.AppUtils;
import com.cd.statussaver.util.LanguagePrefs;
import com.viddown.download.allvideodownloader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GalleryActivity extends AppCompatActivity implements AppListAdapter.OnAppClickListener {
    GalleryActivity activity;
    ListBaseBinding binding;
    LanguagePrefs localeStore;

    /**
     * The order here is the grid order, filled three per row: the 17 entries give five full rows
     * and a last row of two.
     */
    private List<TabItem> buildAppList() {
        List<TabItem> itemList = new ArrayList<>();
        itemList.add(new TabItem(R.drawable.tiktok_logo, getString(R.string.tiktok_app_name), Platform.Tiktok));
        itemList.add(new TabItem(R.drawable.snack, getString(R.string.snack_app_name), Platform.SnackVideo));
        itemList.add(new TabItem(R.drawable.sharechat, getString(R.string.sharechat_app_name), Platform.Sharechat));
        itemList.add(new TabItem(R.drawable.josh, getString(R.string.josh_app_name), Platform.Josh));
        itemList.add(new TabItem(R.drawable.likee_logo, getString(R.string.likee_app_name), Platform.Likee));

        itemList.add(new TabItem(R.drawable.pinterest, getString(R.string.pintrest_app_name), Platform.Pinterest));

        itemList.add(new TabItem(R.drawable.insta_logo, getString(R.string.insta_app_name), Platform.Instgram));
        itemList.add(new TabItem(R.drawable.ic_facebook, getString(R.string.facebook_app_name), Platform.Facebook));
        itemList.add(new TabItem(R.drawable.whatsapp_logo, getString(R.string.whatsapp_app_name), Platform.WhatsApp));
        itemList.add(new TabItem(R.drawable.takatak, getString(R.string.mxtakatak_app_name), Platform.MxTakatak));
        itemList.add(new TabItem(R.drawable.rizzle, getString(R.string.rizzle_app_name), Platform.Rizzle));

        itemList.add(new TabItem(R.drawable.ic_twitter, getString(R.string.twitter_app_name), Platform.Twitter));
        itemList.add(new TabItem(R.drawable.vimeo, getString(R.string.vimeo_app_name), Platform.Vimeo));
        itemList.add(new TabItem(R.drawable.treel, getString(R.string.trell_app_name), Platform.Trell));
        itemList.add(new TabItem(R.drawable.triller, getString(R.string.triller_app_name), Platform.Triller));
        itemList.add(new TabItem(R.drawable.funimate, getString(R.string.funimate_app_name), Platform.Funimate));

        itemList.add(new TabItem(R.drawable.moj, getString(R.string.moj_app_name), Platform.MOJ));

        return itemList;
    }

    @Override
    public void onAppSelected(TabItem item) {
        Intent intent = new Intent(this, FragmentLoaderActivity.class);
        intent.putExtra("Fragment", item.getSource());
        startActivity(intent);
    }

    public void setupRecyclerView() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Makes sure the save folders exist before any source screen is opened from the grid.
        AppUtils.createStatusFolders();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter gets this activity as its click listener, which routes taps to
        // onAppSelected.
        AppListAdapter adapter = new AppListAdapter(buildAppList(), this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Same locale override as the source screens use. It changes the shared Resources
     * configuration, so later getString calls on this screen return the stored language.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        this.activity = this;
        localeStore = new LanguagePrefs(this);
        // Must run before setupRecyclerView, because buildAppList reads the app names through
        // getString.
        setLocale(localeStore.getLanguage());
        // Asked for on every creation of this screen, before the grid is built.
        AdManager.showInterstitialAd(activity);
        AdManager.loadBannerAd(activity, binding.bannerContainer);
        setupRecyclerView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
