// Plain app-store stand-in for Play Core's update manager factory (not served here). No store is
// reached: every check answers "no update available" (updateAvailability() is 1), unless a test's
// own call to setUpdateAvailability says otherwise. An update flow opens the app's store page for
// a result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManagerFactory {
    private static int updateAvailability = 1;

    private AppUpdateManagerFactory() {
    }

    public static void setUpdateAvailability(int availability) {
        updateAvailability = availability;
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return new Task<>(new AppUpdateInfo(updateAvailability));
            }

            // Always returns true, whatever info and type say; Play Core returns false for an
            // update that is not allowed.
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
                Uri store = Uri.parse("market://details?id=" + activity.getPackageName());
                activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, store), requestCode);
                return true;
            }
        };
    }
}
