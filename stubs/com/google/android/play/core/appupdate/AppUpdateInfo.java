// Plain app-store stand-in for Play Core's in-app update info (not served here).
// updateAvailability() is 1 for none, 2 for available and 3 for an update already running, and
// isUpdateTypeAllowed(type) tells whether that update type is allowed.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return availability == 2;
    }
}
