/*
 * Reads a Platform from the "Fragment" extra, shows its enum name as the title, and loads a banner
 * ad into the binding's container. On first creation only, it puts a HistoryFragment for that
 * platform's save folder into the fragment container. When the activity is recreated,
 * savedInstanceState is non-null and the fragment manager restores the fragment that is already
 * there, so the transaction is skipped.
 */
package com.cd.statussaver.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cd.statussaver.databinding.TopLayoutBindingImpl;
import com.cd.statussaver.fragment.HistoryFragment;
import com.cd.statussaver.model.Platform;
import com.cd.statussaver.util.AdManager;
import com.cd.statussaver.util.AppUtils;
import com.viddown.download.allvideodownloader.R;

/**
 * Shows the files saved for the site that the "Fragment" extra (a Platform) names.
 */
public class FragmentLoaderActivity extends AppCompatActivity {
    TopLayoutBindingImpl binding;

    /**
     * The save folder of each site the app downloads from; the other sites have none.
     */
    static String folderFor(Platform platform) {
        // Platforms outside these cases return null, and that null is passed unchanged to
        // HistoryFragment.newInstance.
        switch (platform) {
            case WhatsApp:
                return AppUtils.whatsappDir;
            case Instgram:
                return AppUtils.instaPath;
            case Sharechat:
                return AppUtils.shareChatPath;
            case Josh:
                return AppUtils.joshPath;
            case Rizzle:
                return AppUtils.rizzlePath;
            case Vimeo:
                return AppUtils.vimeoPath;
            case Trell:
                return AppUtils.trellPath;
            case Triller:
                return AppUtils.trillerPath;
            case Funimate:
                return AppUtils.funimatePath;
            case Chingari:
                return AppUtils.chingariPath;
            case Roposo:
                return AppUtils.roposoPath;
            case Dubsmash:
                return AppUtils.dubsmashPath;
            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragmentloader);
        // The caller must put a Platform under "Fragment"; the title line below dereferences it
        // straight away.
        Platform platform = (Platform) getIntent().getSerializableExtra("Fragment");
        // Shows the enum constant's name as written in code, not a translated label.
        binding.titleText.setText(platform.name());
        binding.backButton.setOnClickListener(view -> onBackPressed());
        AdManager.loadBannerAd(this, binding.bannerContainer);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, HistoryFragment.newInstance(folderFor(platform)))
                    .commit();
        }
    }
}
