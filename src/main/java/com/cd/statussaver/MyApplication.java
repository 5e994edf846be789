/*
 * Sets up process-wide state when the app process starts. attachBaseContext installs MultiDex
 * before onCreate runs, so classes in secondary dex files can be reached there. onCreate then
 * subscribes to the "all" messaging topic, applies the saved language to the app's resources, and
 * registers the default notification channel. Last, it starts the ad SDK with INFO logging and a
 * listener that does nothing on completion.
 */
package com.cd.statussaver;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.cd.statussaver.util.LanguagePrefs;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.viddown.download.allvideodownloader.R;

import java.util.Locale;

public class MyApplication extends Application {
    LanguagePrefs languagePrefs;

    private SdkInitializationListener createInitializationListener() {
        return new SdkInitializationListener() {
            @Override // com.mopub.common.SdkInitializationListener
            public void onInitializationFinished() {
            }
        };
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    public void setAppLanguage(String language) {
        // The caller must pass a non-null code, and an empty one falls back to "en".
        if (language.equals("")) {
            language = "en";
        }

        Log.d("Support", "" + language);

        Locale myLocale = new Locale(language);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The shared Resources configuration is updated in place, so later lookups through these
        // resources use the new locale. For example, a saved "fr" becomes new Locale("fr").
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    public void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            CharSequence name = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Calling this on each start with the same id does not add a second channel, and
            // IMPORTANCE_HIGH lets its notifications make sound.
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();


        FirebaseMessaging.getInstance().subscribeToTopic("all");

        languagePrefs = new LanguagePrefs(getApplicationContext());
        // The language is applied here so that components started afterwards load strings in the
        // chosen locale.
        setAppLanguage(languagePrefs.getLanguage());

        createNotificationChannel();

        SdkConfiguration.Builder configBuilder =
                new SdkConfiguration.Builder(getString(R.string.fb_placement_id));
        configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
        MoPub.initializeSdk(this, configBuilder.build(), createInitializationListener());
    }
}
