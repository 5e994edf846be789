// Plain stand-in for the MoPub ad SDK (com.mopub.*, not served here): no ad network is reached.
// Starting the SDK only tells the app's listener that it is ready.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    private MoPub() {
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationFinished();
        }
    }
}
