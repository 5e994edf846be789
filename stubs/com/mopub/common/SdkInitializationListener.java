// Plain stand-in for the MoPub ad SDK (com.mopub.*, not served here).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
