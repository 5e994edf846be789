// Plain app-store stand-in for Play Core's in-app update manager (not served here): a() asks for
// the update info, b(info, type, activity, requestCode) starts the update flow for a result.
package d.d.a.c.a.a;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.c_2;

public interface b {
    c_2<a> a();

    boolean b(a info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
