// Plain app-store stand-in for Play Core's in-app update manager (not served here):
// getAppUpdateInfo() asks for the update info, startUpdateFlowForResult(info, type, activity,
// requestCode) starts the update flow for a result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
