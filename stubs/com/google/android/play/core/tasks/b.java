// Plain app-store stand-in for Play Core's success listener (not served here).
package com.google.android.play.core.tasks;

public interface b<T> {
    void c(T result);
}
