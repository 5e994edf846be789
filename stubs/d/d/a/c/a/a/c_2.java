// Plain app-store stand-in for Play Core's update manager factory (not served here). No store is
// reached: every check answers "no update available" (r() is 1), unless a test's own call to
// setUpdateAvailability says otherwise. An update flow opens the app's store page for a result.
package d.d.a.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class c_2 {
    private static int updateAvailability = 1;

    private c_2() {
    }

    public static void setUpdateAvailability(int availability) {
        updateAvailability = availability;
    }

    public static b a(Context context) {
        return new b() {
            @Override
            public com.google.android.play.core.tasks.c_2<a> a() {
                return new com.google.android.play.core.tasks.c_2<>(new a(updateAvailability));
            }

            @Override
            public boolean b(a info, int updateType, Activity activity, int requestCode) {
                Uri store = Uri.parse("market://details?id=" + activity.getPackageName());
                activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, store), requestCode);
                return true;
            }
        };
    }
}
