// Plain stand-in for the MoPub ad SDK (com.mopub.*, not served here).
package com.mopub.common.logging;

public class MoPubLog {
    private MoPubLog() {
    }

    public enum LogLevel {
        NONE, INFO, DEBUG
    }
}
