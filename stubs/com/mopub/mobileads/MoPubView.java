// Plain stand-in for the MoPub ad SDK (com.mopub.*, not served here): a banner view that never
// fills, so it shows nothing.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    private String adUnitId;

    public enum MoPubAdSize {
        HEIGHT_50
    }

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(MoPubAdSize size) {
        setVisibility(GONE);
    }
}
