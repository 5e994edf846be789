/*
 * Holds the app's fixed storage paths and the static helpers that the screens share. Each site
 * gets a folder under RootDirectory, which createStatusFolders makes from SAVE_FOLDERS. Downloads
 * go to the system DownloadManager, and downloadCompleteReceiver shows a toast when a screen that
 * registered it hears a finish. One static progress dialog is shared by all activities, so each
 * show replaces any earlier dialog. Files are shared through a FileProvider keyed to the package
 * name, and only isNetworkAvailable needs an instance, for its context.
 */
package com.cd.statussaver.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.viddown.download.allvideodownloader.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Save folders, downloads, dialogs and sharing shared by every screen.
 */
public class AppUtils {

    /**
     * One app folder on external storage with a sub-folder per site.
     */
    public static final String RootDirectory = new File(Environment.getExternalStorageDirectory(), "Download/AllVideoDownloader").getPath();
    /**
     * Each path is RootDirectory plus one fixed name, for example RootDirectory + "/Instagram".
     * whatsappDir lies under RootDirectory, apart from whatsappStatusesPath.
     */
    public static final String chingariPath = RootDirectory + "/Chingari";
    public static final String dubsmashPath = RootDirectory + "/Dubsmash";
    public static final String funimatePath = RootDirectory + "/Funimate";
    public static final String instaPath = RootDirectory + "/Instagram";
    public static final String joshPath = RootDirectory + "/Josh";
    public static final String rizzlePath = RootDirectory + "/Rizzle";
    public static final String roposoPath = RootDirectory + "/Roposo";
    public static final String shareChatPath = RootDirectory + "/ShareChat";
    public static final String trellPath = RootDirectory + "/Trell";
    public static final String trillerPath = RootDirectory + "/Triller";
    public static final String vimeoPath = RootDirectory + "/Vimeo";
    public static final String whatsappDir = RootDirectory + "/WhatsApp";

    /**
     * Where WhatsApp keeps the statuses its user has seen.
     */
    public static final String whatsappStatusesPath = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").getPath();

    /**
     * Holds twelve entries, one for each site path above; a path left out of this array is not
     * created by createStatusFolders.
     */
    private static final String[] SAVE_FOLDERS = {chingariPath, dubsmashPath, funimatePath, instaPath, joshPath,
            rizzlePath, roposoPath, shareChatPath, trellPath, trillerPath, vimeoPath, whatsappDir};

    private static final Pattern URL_PATTERN = Pattern.compile("(?i)\\bhttps?://\\S+");

    /**
     * The one dialog shown at a time; hideProgressDialog always sets this back to null.
     */
    private static ProgressDialog progressDialog;

    /**
     * Registered by the download screens for DownloadManager.ACTION_DOWNLOAD_COMPLETE.
     */
    public static final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showToast(context, context.getString(R.string.download_complete));
        }
    };

    private final Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void initialize(Context context) {
        createStatusFolders();
    }

    public static void createStatusFolders() {
        for (String folder : SAVE_FOLDERS) {
            // mkdirs also makes missing parents such as RootDirectory. Its result is ignored, so a
            // folder that already exists is fine.
            new File(folder).mkdirs();
        }
    }

    /**
     * The files of a folder that the filter accepts, newest first; none when the folder is missing.
     */
    public static ArrayList<File> listFiles(String folder, FileFilter filter) {
        File[] found = new File(folder).listFiles(filter);
        // File.listFiles returns null when the folder is absent or can't be read, and that becomes
        // an empty list. The result is a fresh ArrayList, so callers may change it.
        ArrayList<File> files = new ArrayList<>(found == null ? Collections.<File>emptyList() : Arrays.asList(found));
        // Sorts by descending lastModified; Long.compare avoids the overflow that subtracting two
        // timestamps could give.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    /**
     * Hands the file to the system DownloadManager, saving it as dir/fileName.
     */
    public static void downloadFile(String url, String dir, Context context, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The destination is a file URI under dir. The notification stays after completion, and
        // the download id that enqueue returns is not kept.
        request.setDestinationUri(Uri.fromFile(new File(dir, fileName)));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    public static void showProgressDialog(Activity activity) {
        // Hiding first drops any dialog still held from an earlier call before the field is
        // replaced.
        hideProgressDialog(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setOwnerActivity(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        // Back can't dismiss the dialog, so each show needs a matching hideProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * A dialog left showing by a screen that has since gone went with that screen's window.
     */
    public static void hideProgressDialog(Activity activity) {
        // Only a showing dialog whose owner activity still lives is dismissed. The field is
        // cleared either way, so a second call does nothing.
        if (progressDialog != null && progressDialog.isShowing() && !progressDialog.getOwnerActivity().isDestroyed()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the installed app, or its store page when it isn't installed.
     */
    public static void openAppOrStore(Activity activity, String packageName) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
            return;
        }
        try {
            // The market link needs a store app. Without one, startActivity throws
            // ActivityNotFoundException and the web store page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * The web links in a text, in the order they appear.
     */
    public static ArrayList<String> extractUrls(String text) {
        ArrayList<String> urls = new ArrayList<>();
        Matcher matcher = URL_PATTERN.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    public static void shareImage(Context context, String path) {
        context.startActivity(shareIntent(context, path, "image/*"));
    }

    public static void shareVideo(Context context, String path) {
        context.startActivity(shareIntent(context, path, "video/*"));
    }

    /**
     * Sends a saved file through the FileProvider.
     */
    public static Intent shareIntent(Context context, String path, String type) {
        // The authority is the package name plus ".provider" and must match the provider the app
        // declares. FileProvider throws IllegalArgumentException for a path outside its configured
        // roots.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI, and NEW_TASK lets a
        // non-activity context start the send.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return shareIntent;
    }

    /**
     * A pushed version update: tells the user, through a notification that opens the store page.
     */
    public static void checkForUpdates(Context context) {
        new NotificationHelper(context).showNotification(context.getString(R.string.update_available));
    }
}
