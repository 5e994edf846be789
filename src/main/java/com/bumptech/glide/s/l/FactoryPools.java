/*
 * Wraps an androidx Pools.Pool so that acquire falls back to a Factory whenever the wrapped pool
 * has no idle object, and release runs a Resetter before handing the object back. Objects that
 * implement Poolable have their StateVerifier marked not recycled on every acquire and recycled on
 * every release. The public builders pair a SynchronizedPool of a given size either with a
 * caller's factory and the shared no-op resetter, or with an ArrayList factory whose resetter
 * clears the list.
 */
package com.bumptech.glide.s.l;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    /**
     * One shared no-op resetter serves every pool built without one. It never touches its
     * argument, so the unchecked cast in emptyResetter() holds for any T.
     */
    private static final Resetter<Object> EMPTY_RESETTER =
            new Resetter<Object>() {
                public void reset(@NonNull Object object) {
                }
            };

    @NonNull
    private static <T extends Poolable> Pools.Pool<T> build(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        // Pools of Poolable objects need no resetter of their own. acquire and release still call
        // getVerifier().setRecycled on each object.
        return build(pool, factory, emptyResetter());
    }

    @NonNull
    private static <T> Pools.Pool<T> build(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new FactoryPool(pool, factory, resetter);
    }

    @NonNull
    private static <T> Resetter<T> emptyResetter() {
        return (Resetter<T>) EMPTY_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, @NonNull Factory<T> factory) {
        // size is the most idle objects the SynchronizedPool keeps; acquiring more still works
        // through the factory. A size of zero or less is rejected by the androidx pool
        // constructor.
        return build(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> threadSafeList() {
        // Keeps up to 20 idle lists.
        return threadSafeList(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> threadSafeList(int size) {
        return build(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @NonNull
                    public List<T> create() {
                        return new ArrayList();
                    }
                },
                new Resetter<List<T>>() {
                    public void reset(@NonNull List<T> objList) {
                        // Clearing on release means a list taken from the pool always starts
                        // empty, while the ArrayList keeps the capacity it grew to.
                        objList.clear();
                    }
                });
    }

    public interface Resetter<T> {
        void reset(@NonNull T obj);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        @NonNull
        StateVerifier getVerifier();
    }

    /**
     * Holds no state of its own beyond the three collaborators; all idle objects live in the
     * wrapped pool, so thread safety is whatever that pool gives.
     */
    private static final class FactoryPool<T> implements Pools.Pool<T> {
        private final Factory<T> factory;
        private final Pools.Pool<T> pool;
        private final Resetter<T> resetter;

        FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        public T acquire() {
            // A null from the wrapped pool means it is empty, not that an error occurred.
            T object = this.pool.acquire();
            if (object == null) {
                object = this.factory.create();
                // The log line is built only when VERBOSE is enabled for this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    StringBuilder str = new StringBuilder();
                    str.append("Created new ");
                    str.append(object.getClass());
                    Log.v("FactoryPools", str.toString());
                }
            }
            // Runs for new and reused objects alike, so every acquired Poolable gets setRecycled(false).
            if (object instanceof Poolable) {
                ((Poolable) object).getVerifier().setRecycled(false);
            }
            return object;
        }

        public boolean release(@NonNull T obj) {
            // Marked recycled before reset and before it re-enters the pool, so the flag is set by
            // the time another thread can acquire it.
            if (obj instanceof Poolable) {
                ((Poolable) obj).getVerifier().setRecycled(true);
            }
            this.resetter.reset(obj);
            // Returns false when the wrapped pool is already at its size; the object is then
            // dropped, though it was still marked recycled and reset.
            return this.pool.release(obj);
        }
    }
}
