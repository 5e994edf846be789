/*
 * Drives the app's start-up and messaging code under Robolectric and checks what a user would see.
 * The screen tests build the launcher or home activity, let the main looper run a second of posted
 * work, then read which activity was started next. The push tests hand a message to the messaging
 * service as extras on a start intent and read what the notification manager recorded. The update
 * test changes a static setting on AppUpdateManagerFactory and puts back 1 in a finally block,
 * because that setting would otherwise carry into later tests.
 */
package com.cd.statussaver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cd.statussaver.activity.MainActivity;
import com.cd.statussaver.activity.SplashScreen;
import com.cd.statussaver.util.LanguagePrefs;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.viddown.download.allvideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application's set-up, the splash's way to the home screen, push messages and the stored
 * language.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSetupTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Reads the arguments as key, value, key, value, so an odd count throws on the missing value.
     * For example ("title", "New videos", "body", "Fresh") becomes the extras title=New videos and
     * body=Fresh. The service is created and sent one command, and the method returns every
     * notification posted so far, which in a fresh test is only what this message produced.
     */
    private List<Notification> push(String... keysAndValues) {
        Intent message = new Intent(app, MyFirebaseMessagingService.class);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf(notificationManager).getAllNotifications();
    }

    /**
     * The data URI of the intent inside the notification's content PendingIntent is where a tap on
     * the notification leads.
     */
    private static Uri tapTarget(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getData();
    }

    @Test
    public void launchingTheAppLandsOnTheHomeScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Setup alone must have registered the default channel, before any timer runs.
        assertNotNull(notificationManager.getNotificationChannel(app.getString(R.string.default_notification_channel_id)));

        // The splash moves on through delayed work, so nothing is started until the looper has
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // back from the home screen leaves the app rather than landing on a splash that never moves on
        assertTrue(splash.isFinishing());
    }

    @Test
    public void availableUpdateGoesToTheStoreFirstThenHome() {
        AppUpdateManagerFactory.setUpdateAvailability(2);
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            Intent update = shadowOf(splash).getNextStartedActivity();
            assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), update.getData());
            // Home must not be started while the store screen is still open.
            assertNull(shadowOf(splash).getNextStartedActivity());

            // Returning from the store with RESULT_OK is what lets the splash go on to home.
            shadowOf(splash).receiveResult(update, Activity.RESULT_OK, null);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppUpdateManagerFactory.setUpdateAvailability(1);
        }
    }

    @Test
    public void messageBecomesNotificationWithItsTitleBodyAndLink() {
        List<Notification> shown = push("title", "New videos", "body", "Fresh picks today", "action", "URL",
                "url", "https://example.org/picks");

        assertEquals(1, shown.size());
        assertEquals("New videos", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fresh picks today", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Uri.parse("https://example.org/picks"), tapTarget(shown.get(0)));
    }

    @Test
    public void configMessageShowsNothing() {
        // A CONFIG action carries settings and must post no notification at all.
        assertTrue(push("title", "Settings", "body", "x", "action", "CONFIG").isEmpty());
    }

    @Test
    public void versionUpdateMessageShowsTheStoreNotification() {
        // The VersionUpdate subaction overrides the given url, so the text and the tap target come
        // from the app's own update string and store link.
        List<Notification> shown = push("title", "Update", "body", "x", "action", "URL", "subaction", "VersionUpdate",
                "url", "https://example.org/ignored");

        assertEquals(1, shown.size());
        assertEquals(app.getString(R.string.update_available), shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), tapTarget(shown.get(0)));
    }

    @Test
    public void storedLanguageIsTheLocaleScreensResolveWith() {
        // The language is stored before the activity is built, so the screen's resources take it
        // up when they are created.
        new LanguagePrefs(app).setLanguage("hi");

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("hi", home.getResources().getConfiguration().locale.getLanguage());
    }
}
