// Plain stand-in for the BetterVideoPlayer view (the video renderer, not served here). It plays
// through Android's own VideoView: setSource and setAutoPlay set it up, start() starts,
// isPlaying() tells whether it plays, pause() pauses, stop() stops, and the progress callback hears the position while
// playing.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class BetterVideoPlayer extends FrameLayout {
    private static final int PROGRESS_INTERVAL_MS = 100;

    private final VideoView videoView;
    private boolean autoPlay;
    private BetterVideoProgressCallback progressCallback;
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (progressCallback != null && videoView.isPlaying()) {
                progressCallback.onVideoProgressUpdate(videoView.getCurrentPosition(), videoView.getDuration());
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(player -> {
            if (autoPlay) {
                start();
            }
        });
    }

    public void setSource(Uri source) {
        videoView.setVideoURI(source);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setProgressCallback(BetterVideoProgressCallback callback) {
        progressCallback = callback;
    }

    public void start() {
        videoView.start();
        removeCallbacks(progressTick);
        post(progressTick);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void pause() {
        videoView.pause();
    }

    public void stop() {
        removeCallbacks(progressTick);
        videoView.stopPlayback();
    }
}
