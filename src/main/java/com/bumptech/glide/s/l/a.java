package com.bumptech.glide.s.l;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class a {
    /**
     * One shared no-op resetter serves every pool built by a(). It never touches its argument, so
     * the unchecked cast in c() holds for any T.
     */
    private static final g_2<Object> a =
            new g_2<Object>() {
                public void a(@NonNull Object object) {
                }
            };

    @NonNull
    private static <T extends f_2> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory) {
        // Pools of f_2 objects need no resetter of their own. acquire and release still call h().b
        // on each object.
        return b(pool, factory, c());
    }

    @NonNull
    private static <T> Pools.Pool<T> b(@NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory, @NonNull g_2<T> resetter) {
        return new e_2(pool, factory, resetter);
    }

    @NonNull
    private static <T> g_2<T> c() {
        return (g_2<T>) a;
    }

    @NonNull
    public static <T extends f_2> Pools.Pool<T> d(int size, @NonNull d_2<T> factory) {
        // size limits how many released objects are kept, not how many exist. An empty pool makes
        // acquire fall back to the factory.
        return a(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> e() {
        // Default capacity of 20 lists.
        return f(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> f(int i) {
        return b(
                new Pools.SynchronizedPool<List<T>>(i),
                new d_2<List<T>>() {
                    @NonNull
                    public List<T> create() {
                        return new ArrayList();
                    }
                },
                new g_2<List<T>>() {
                    public void a(@NonNull List<T> objList) {
                        // Cleared on release, so a later acquire always gets an empty list.
                        objList.clear();
                    }
                });
    }

    public interface g_2<T> {
        void a(@NonNull T obj);
    }

    public interface d_2<T> {
        T create();
    }

    public interface f_2 {
        @NonNull
        c_2 h();
    }

    private static final class e_2<T> implements Pools.Pool<T> {
        private final d_2<T> a;
        private final Pools.Pool<T> c;
        private final g_2<T> b;

        e_2(@NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory, @NonNull g_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        public T acquire() {
            T object = this.c.acquire();
            if (object == null) {
                object = this.a.create();
                // Level 2 is VERBOSE. The log line is built only when that level is enabled for
                // this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder str = new StringBuilder();
                    str.append("Created new ");
                    str.append(object.getClass());
                    Log.v("FactoryPools", str.toString());
                }
            }
            // Runs for new and reused objects alike, so every acquired f_2 gets b(false).
            if (object instanceof f_2) {
                ((f_2) object).h().b(false);
            }
            return object;
        }

        public boolean release(@NonNull T obj) {
            if (obj instanceof f_2) {
                ((f_2) obj).h().b(true);
            }
            // The reset happens before the inner release. If the inner pool is full it returns
            // false and the reset object is dropped.
            this.b.a(obj);
            return this.c.release(obj);
        }
    }
}
