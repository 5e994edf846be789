// Plain stand-in for the MoPub ad SDK (com.mopub.*, not served here).
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
