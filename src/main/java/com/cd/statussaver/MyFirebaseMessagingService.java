/*
 * Receives push messages and turns their data payload into a system notification.
 * onMessageReceived passes the data map to showNotification, and when the map is non-empty it also
 * sends a local "new_notification" broadcast. showNotification reads the title, body, action and
 * subaction keys. Action "URL" opens the given url, but subaction VersionUpdate runs the update
 * check instead of notifying, "CONFIG" shows nothing, and any other action uses an empty intent.
 * Each notification gets a random id, so new ones usually sit beside earlier ones rather than
 * replacing them.
 */
package com.cd.statussaver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cd.statussaver.util.AppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.viddown.download.allvideodownloader.R;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The broadcast stays in this process, and only receivers registered for the
     * "new_notification" action get it.
     */
    private void sendNewNotificationBroadcast() {
        Intent intent = new Intent("new_notification");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void showNotification(Map<String, String> map) {
        try {

            final String title = map.get("title");
            final String msg = map.get("body");
            String action = map.get("action");
            // A null action or subaction becomes empty, because a switch on a null String or a
            // call on null would throw.
            if (action == null)
                action = "";

            String subAction = map.get("subaction");
            if (subAction == null)
                subAction = "";

            Intent intent;
            switch (action) {
                case "URL":

                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(map.get("url")));

                    // The match ignores case, so "versionupdate" also triggers the check, and the
                    // method returns before any notification is built.
                    if(subAction.equalsIgnoreCase("VersionUpdate")) {
                        AppUtils.checkForUpdates(getApplicationContext());
                        return;
                    }

                    break;
                case "CONFIG":
                    return;
                default:
                    // An Intent with no action or target, and the notification is still shown.
                    intent = new Intent();
                    break;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With FLAG_ONE_SHOT, the pending intent can be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The channel id and name are both the app_name string, and re-creating an
                // existing id does not duplicate the channel.
                NotificationChannel mChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                mChannel.enableLights(true);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(mChannel);
            }
            Uri defaultSoundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            // The channel configured above, with its lights and public visibility.
            String channelId = getResources().getString(R.string.app_name);

            // This uses the same id as the channel created above, and on releases before API 26
            // the id is ignored.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher_round)
                            .setContentTitle(title)
                            .setContentText(msg)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            // Ids fall in 1..9999, so two messages replace each other only if they draw the same
            // number.
            notificationManager.notify(randomInt(1, 9999), notificationBuilder.build());

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> map = remoteMessage.getData();
        if (map.size() > 0) {
            showNotification(map);
            sendNewNotificationBroadcast();
        } else {
            showNotification(map);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }


    /**
     * With min 1 and max 9999, nextInt(9999) yields 0..9998, and adding 1 gives 1..9999.
     */
    public int randomInt(int min, int max) {
        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        return new Random().nextInt((max - min) + 1) + min;
    }
}
