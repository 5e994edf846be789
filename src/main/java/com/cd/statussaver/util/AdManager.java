/*
 * Creates MoPub ads from ad unit IDs held in string resources. The two banner methods have
 * identical bodies: each makes the container visible, adds a new MoPubView to it, starts a
 * HEIGHT_50 banner load and returns the view to the caller. showInterstitialAd builds a fresh
 * interstitial on every call and shows it from its own loaded callback, so it appears only after a
 * successful load.
 */
package com.cd.statussaver.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.viddown.download.allvideodownloader.R;

public class AdManager {

    public static MoPubView loadBannerAd(Context context, LinearLayout container) {

        // The container is shown before the load starts, so its space appears even if no ad is
        // ever filled.
        container.setVisibility(View.VISIBLE);

        MoPubView bannerView = new MoPubView(context);
        bannerView.setAdUnitId(context.getResources().getString(R.string.fb_placement_id));
        // A new view is added on every call, so calling twice with the same container stacks two
        // banners in it.
        container.addView(bannerView);
        bannerView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

        return bannerView;

    }

    public static MoPubView loadBannerAdSecond(Context context, LinearLayout container) {

        container.setVisibility(View.VISIBLE);

        MoPubView bannerView = new MoPubView(context);
        bannerView.setAdUnitId(context.getResources().getString(R.string.fb_placement_id));
        container.addView(bannerView);
        bannerView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

        return bannerView;

    }

    public static void showInterstitialAd(Activity activity) {

        final MoPubInterstitial interstitialAd = new MoPubInterstitial(activity, activity.getString(R.string.fb_placement_interstitial_id));
        interstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                // Showing from the loaded callback removes any separate show step for the caller;
                // calling show before loading finished would have nothing to display.
                interstitialAd.show();
            }

            // A failed load is ignored, so the caller gets no signal and nothing is shown.
            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {

            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {

            }
        });

        // The listener is set before load is called, so the loaded callback that triggers show
        // cannot be missed.
        interstitialAd.load();

    }
}
