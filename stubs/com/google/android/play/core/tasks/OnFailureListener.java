// Plain app-store stand-in for Play Core's failure listener (not served here). The stand-in's
// tasks never fail.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
