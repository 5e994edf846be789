/*
 * Hosts a two-page tab screen. onCreate inflates the layout through data binding and creates the
 * status folders. It then builds a ViewPager whose adapter holds a StatusListFragment and a
 * VideosFragment with their tab titles, and wires the tabs, the back button and a button that
 * passes the package name com.whatsapp to AppUtils.openAppOrStore. After the views exist, the
 * saved language is applied to the resources, a banner is loaded, and
 * AppUtils.downloadCompleteReceiver is registered for download-complete broadcasts; onDestroy
 * unregisters that same receiver, so the two calls stay paired.
 */
package com.cd.statussaver.activity;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cd.statussaver.databinding.TabsBaseBinding;
import com.cd.statussaver.fragment.StatusListFragment;
import com.cd.statussaver.fragment.VideosFragment;
import com.cd.statussaver.util.AdManager;
import com.cd.statussaver.util.AppUtils;
import com.cd.statussaver.util.LanguagePrefs;
import com.viddown.download.allvideodownloader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WhatsappActivity extends AppCompatActivity {

    /**
     * Self-reference that setupViews and setupViewPager read, so onCreate assigns it before
     * calling setupViews; onResume assigns it again.
     */
    private WhatsappActivity activity;
    private TabsBaseBinding binding;
    /**
     * Created in onCreate and read once there for the language code handed to setLocale.
     */
    LanguagePrefs localeHelper;

    private void setupViews() {
        setupViewPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Runs after setupWithViewPager, so the tab count matches the adapter's two pages, and
        // each tab gets its own freshly inflated custom_tab view.
        for(int i = 0 ; i < binding.tabLayout.getTabCount() ; i++) {
            // Inflated with a null parent, so the layout params on the root of custom_tab are not
            // applied; the cast requires that root to be a TextView.
            TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab,null);
            binding.tabLayout.getTabAt(i).setCustomView(textView);
        }

        binding.openWhatsappLayout.setOnClickListener(view -> {
            AppUtils.openAppOrStore(activity, "com.whatsapp");
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and the other page stays started.
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new StatusListFragment(), getResources().getString(R.string.images));
        adapter.addFragment(new VideosFragment(), getResources().getString(R.string.videos));
        viewPager.setAdapter(adapter);
        // A limit of 1 keeps one neighbouring page alive; with two pages that keeps both fragments
        // created while either is shown.
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Keeps fragments and titles in two parallel lists, and addFragment appends to both, so index
     * i names the same page in each; getCount, getItem and getPageTitle all read by that index.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


    /**
     * Sets the locale on the shared Resources configuration and pushes it with
     * updateConfiguration, so strings read from these resources afterwards use the new language.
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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);
        activity = this;

        AppUtils.createStatusFolders();
        setupViews();

        localeHelper = new LanguagePrefs(activity);
        setLocale(localeHelper.getLanguage());
        AdManager.loadBannerAd(activity, binding.bannerContainer);

        // The receiver object is shared through AppUtils, and its registration lasts from here
        // until onDestroy.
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
    }
}
