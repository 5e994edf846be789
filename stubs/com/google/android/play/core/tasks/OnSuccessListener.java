// Plain app-store stand-in for Play Core's success listener (not served here).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
