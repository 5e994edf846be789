// Plain stand-in for BetterVideoPlayer's progress callback (the video renderer, not served here).
package com.halilibo.bettervideoplayer;

public interface BetterVideoProgressCallback {
    void onVideoProgressUpdate(int position, int duration);
}
