// Plain app-store stand-in for Play Core's Task (not served here): a finished task whose result
// reaches each success listener on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class c_2<T> {
    private final T result;

    public c_2(T result) {
        this.result = result;
    }

    public c_2<T> c(b<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.c(result));
        return this;
    }

    public c_2<T> a(a listener) {
        return this;
    }
}
