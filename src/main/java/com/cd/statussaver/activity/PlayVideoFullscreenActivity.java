/*
 * Plays one local video file full screen and lets the user share or delete it. onCreate reads the
 * file path and list position from the launch extras, starts playback, and wires the back, share
 * and delete buttons. Deletion runs on a worker thread. When the file is gone, it broadcasts the
 * position with a custom action and closes the screen. An interstitial ad starts loading a second
 * after creation, and a back press shows it if it is ready.
 */
package com.cd.statussaver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.halilibo.bettervideoplayer.BetterVideoProgressCallback;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.viddown.download.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlayVideoFullscreenActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    ImageButton backButton;
    ImageButton shareButton;
    ImageButton deleteButton;
    BetterVideoPlayer videoPlayer;
    String videoPath;
    MediaPlayer mediaPlayer;
    /**
     * Position taken from the launch extras and sent back unchanged in the delete broadcast.
     */
    int videoPosition;

    /**
     * Assigned only by loadAd, which runs one second after onCreate, so it is null before then.
     */
    private MoPubInterstitial interstitialAd;

    private void bindViews() {
        backButton = findViewById(R.id.imgBack);
        shareButton = findViewById(R.id.imgShare);
        deleteButton = findViewById(R.id.imgVideoDelete);
        videoPlayer = findViewById(R.id.betterVideoPlay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_play_video_fullscreen);

        bindViews();

        // Without an extras bundle, videoPath stays null, so all player setup below is skipped,
        // and videoPosition stays 0.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                videoPath = bundle.getString("VideoPath");
                videoPosition = bundle.getInt("VideoPosition");
                Log.i("VideoPos-PlayVideo", "" + videoPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (videoPath != null) {
            File file = new File(videoPath);
            getWindow().setFormat(PixelFormat.UNKNOWN);
            // The source is set from a runnable posted to the view's queue, so it runs after
            // onCreate returns rather than during it.
            videoPlayer.post(new Runnable() {
                @Override
                public void run() {
                    videoPlayer.setSource(Uri.fromFile(file));
                    videoPlayer.setAutoPlay(true);
                    videoPlayer.start();
                }
            });

            // Playback is paused only when the reported position exactly equals the duration. A
            // final report short of the duration leaves the player as it is.
            videoPlayer.setProgressCallback(new BetterVideoProgressCallback() {
                @Override
                public void onVideoProgressUpdate(int currentPosition, int duration) {
                    if (currentPosition == duration) {
                        if (videoPlayer.isPlaying()) {
                            videoPlayer.pause();
                        }
                    }
                }
            });
        }

        deleteButton.setOnClickListener(v -> {
            // Yes deletes the file, and on success the screen closes. No only dismisses the
            // dialog.
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        deleteVideo();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(PlayVideoFullscreenActivity.this);
            builder.setMessage("Are you sure want to delete?").setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener);
            builder.show();
        });

        shareButton.setOnClickListener(view -> shareVideo());

        backButton.setOnClickListener(v -> {
            if (!isFinishing()) {
                finish();
            }
        });

        // Until this delayed load runs, the try block in onBackPressed stops at the null ad and
        // goes straight to the default back handling.
        new Handler().postDelayed(() -> loadAd(), 1000);
    }

    @Override
    public void onBackPressed() {
        try {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            }

            if (videoPlayer.isPlaying() && videoPlayer != null) {
                videoPlayer.stop();
            }
        } catch (Exception exception) {
            // no op
        }
        // Runs after the try block in every case, whether an ad was shown or an exception was
        // caught.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayer.isPlaying()) {
            if (videoPlayer != null) {
                videoPlayer.stop();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * videoPath is a plain file path, and Uri.parse followed by getPath recovers that path for the
     * File below.
     */
    public void shareVideo() {
        Uri videoUri;
        Uri uri = Uri.parse(videoPath);
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("video/*");
            // From Android 7 on, a file URI cannot be handed to another app, so a FileProvider
            // content URI under the authority packageName + ".provider" is sent instead. Older
            // versions send the file URI directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                videoUri = FileProvider.getUriForFile(PlayVideoFullscreenActivity.this, getApplicationContext().getPackageName() + ".provider", new File(uri.getPath()));
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(uri.getPath())));
            }
            // The video goes out with extra text holding a store link built from this app's
            // package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\nshare via:-\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
            startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteVideo() {
        // File deletion runs off the main thread. The list holds exactly one file, the one at
        // videoPath.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean deleted = false;
                List<File> listFile = new ArrayList<File>();

                listFile.clear();
                listFile.add(new File(videoPath));

                for (int i = 0; i < listFile.size(); i++) {
                    // The absolute path is tried twice. After that, Context.deleteFile is tried
                    // with the bare name, which only removes a file of that name in the app's
                    // private files directory.
                    deleted = listFile.get(i).getAbsoluteFile().delete();
                    if (!deleted) {
                        if (!(deleted = listFile.get(i).getAbsoluteFile().delete())) {
                            deleted = getApplicationContext().deleteFile(listFile.get(i).getName());
                        }
                    }
                }

                //Update UI in main thread
                if (deleted) {
                    // sendBroadcast and finish are moved back to the main thread, because this
                    // code is running on the worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra("VideoPosition", videoPosition);
                            intent.setAction("com.cd.statussaver.CUSTOM_INTENT");
                            sendBroadcast(intent);
                            Log.i("VideoPosition-PlayVideo", "" + videoPosition);
                            finish();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Creates a new interstitial and starts loading it. Every listener callback is empty, so
     * nothing reloads after the ad is shown or dismissed.
     */
    void loadAd() {
        interstitialAd = new MoPubInterstitial(this, getString(R.string.fb_placement_interstitial_id));
        interstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                //no operation
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                //no operation
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                //no operation
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                //no operation
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                //no operation
            }
        });
        interstitialAd.load();
    }
}
