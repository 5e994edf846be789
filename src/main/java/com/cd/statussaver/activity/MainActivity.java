package com.cd.statussaver.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cd.statussaver.adapter.AppListAdapter;
import com.cd.statussaver.databinding.ToolbarListBinding;
import com.cd.statussaver.model.Platform;
import com.cd.statussaver.model.TabItem;
import com.cd.statussaver.util.AdManager;
import com.cd.statussaver.util.LanguagePrefs;
import com.viddown.download.allvideodownloader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Home screen: the download screens the app holds, and rows for the gallery, the about screen,
 * sharing and rating the app and the maker's other apps.
 */
public class MainActivity extends AppCompatActivity implements AppListAdapter.OnAppClickListener {
    /**
     * Holds this activity for the click lambdas; it is set in onCreate before setupViews reads it.
     */
    MainActivity activity;
    ToolbarListBinding binding;
    LanguagePrefs localeStore;

    /**
     * The order of the adds is the order of the grid. Every Platform added here has a case in
     * screenFor, so a tap never reaches its default branch.
     */
    private List<TabItem> buildAppList() {
        List<TabItem> itemList = new ArrayList<>();
        itemList.add(new TabItem(R.drawable.whatsapp_logo, getString(R.string.whatsapp_app_name), Platform.WhatsApp));
        itemList.add(new TabItem(R.drawable.sharechat, getString(R.string.sharechat_app_name), Platform.Sharechat));
        itemList.add(new TabItem(R.drawable.josh, getString(R.string.josh_app_name), Platform.Josh));
        itemList.add(new TabItem(R.drawable.rizzle, getString(R.string.rizzle_app_name), Platform.Rizzle));
        itemList.add(new TabItem(R.drawable.vimeo, getString(R.string.vimeo_app_name), Platform.Vimeo));
        itemList.add(new TabItem(R.drawable.treel, getString(R.string.trell_app_name), Platform.Trell));
        itemList.add(new TabItem(R.drawable.triller, getString(R.string.triller_app_name), Platform.Triller));
        itemList.add(new TabItem(R.drawable.funimate, getString(R.string.funimate_app_name), Platform.Funimate));
        itemList.add(new TabItem(R.drawable.chingari, getString(R.string.chingari_app_name), Platform.Chingari));
        itemList.add(new TabItem(R.drawable.roposo, getString(R.string.roposo_app_name), Platform.Roposo));
        itemList.add(new TabItem(R.drawable.dubsmash, getString(R.string.dubsmash_app_name), Platform.Dubsmash));
        return itemList;
    }

    /**
     * The download screen of each listed site; the others are not screens of this app.
     */
    private Class<?> screenFor(Platform platform) {
        // Any Platform not listed throws IllegalArgumentException instead of starting an activity.
        switch (platform) {
            case WhatsApp:
                return WhatsappActivity.class;
            case Sharechat:
                return ShareChatActivity.class;
            case Josh:
                return JoshActivity.class;
            case Rizzle:
                return RizzleActivity.class;
            case Vimeo:
                return VimeoActivity.class;
            case Trell:
                return TrellActivity.class;
            case Triller:
                return TrillerActivity.class;
            case Funimate:
                return FunimateActivity.class;
            case Chingari:
                return ChingariActivity.class;
            case Roposo:
                return RoposoActivity.class;
            case Dubsmash:
                return DubsmashActivity.class;
            default:
                throw new IllegalArgumentException("No screen for " + platform);
        }
    }

    @Override
    public void onAppSelected(TabItem item) {
        Intent intent = new Intent(this, screenFor(item.getSource()));
        // An empty "CopyIntent" tells the screen to read the link from the clipboard.
        intent.putExtra("CopyIntent", "");
        startActivity(intent);
    }

    private void setupViews() {
        // Three columns. Nested scrolling is turned off so the grid does not run its own nested
        // scroll inside its parent.
        binding.appsList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.appsList.setNestedScrollingEnabled(false);
        binding.appsList.setAdapter(new AppListAdapter(buildAppList(), this));

        // Row order follows AppsMenuBinding: one is about, two gallery, three more apps, four rate
        // app and five share app.
        binding.aboutRow.setOnClickListener(view -> startActivity(new Intent(activity, AboutUsActivity.class)));
        binding.galleryRow.setOnClickListener(view -> startActivity(new Intent(activity, GalleryActivity.class)));
        // The search query asks for apps by the publisher named in the developer_name string.
        binding.moreAppsRow.setOnClickListener(view -> openStore("market://search?q=pub:" + getString(R.string.developer_name)));
        // Opens this package's own store page, where the app can be rated.
        binding.rateAppRow.setOnClickListener(view -> openStore("market://details?id=" + getPackageName()));
        binding.shareAppRow.setOnClickListener(view -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The shared text is the app name, a line break, then the store web URL built from
            // this package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            // createChooser shows the app picker every time, with the share_app string as its
            // title.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app)));
        });
    }

    private void openStore(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * Sets the deprecated Configuration.locale field and applies it with updateConfiguration,
     * which changes this Resources object in place.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activity = this;
        localeStore = new LanguagePrefs(this);
        // Runs before setupViews, so the TabItem labels built in buildAppList are read in the
        // stored language.
        setLocale(localeStore.getLanguage());
        AdManager.loadBannerAd(activity, binding.bannerContainer);
        setupViews();
    }
}
