/*
 * Holds one pool per int type, made on first use by _getExecutor and kept in a map until clean
 * shuts it down, plus one lazily made handler on the main looper. execute sends work to a type's
 * pool, and post and runOnUiThread send it to the main thread. The map and the handler's creation
 * share the class lock.
 */
package com.talvetra.mmutil.task;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's thread pools, one a type, made on first use; and the main thread's handler.
 */
public class ThreadUtils {
    public static final int TYPE_INNER = 1;
    public static final int TYPE_USER = 2;
    public static final int TYPE_LOCAL = 3;
    public static final int TYPE_MESSAGE = 4;
    public static final int TYPE_STATISTICS = 5;

    /**
     * Keyed by any int, not only the TYPE_ constants, so execute(7, r) makes a pool as well.
     */
    private static final Map<Integer, ScheduledExecutorService> EXECUTORS = new HashMap<>();
    private static volatile Handler mainHandler;

    public static synchronized ScheduledExecutorService _getExecutor(int type) {
        ScheduledExecutorService executor = EXECUTORS.get(type);
        // A pool found shut down is replaced, so an executor shut down elsewhere is not handed out
        // again.
        if (executor == null || executor.isShutdown()) {
            executor = newExecutor(type);
            EXECUTORS.put(type, executor);
        }
        return executor;
    }

    private static ScheduledExecutorService newExecutor(final int type) {
        final AtomicInteger count = new AtomicInteger(1);
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // Threads are named by type and a per-pool count from 1, e.g. "MMThread-2 #1" and
                // then "MMThread-2 #2"; as daemons they do not keep the process alive.
                Thread thread = new Thread(r, "MMThread-" + type + " #" + count.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            }
        };
        // 4 threads for TYPE_USER and TYPE_INNER and 2 for every other type, passed as both size
        // arguments.
        int max = type == TYPE_USER || type == TYPE_INNER ? 4 : 2;
        MomoThreadPoolExecutor executor = new MomoThreadPoolExecutor("MMThread-" + type, max, max, 30,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory, new java.util.concurrent.ThreadPoolExecutor.DiscardPolicy());
        // Lets even core threads end once idle past the keep-alive time, so an unused pool holds
        // no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static void execute(int type, Runnable runnable) {
        _getExecutor(type).execute(runnable);
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            // Double-checked with the volatile field, so only one handler is ever made.
            synchronized (ThreadUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    /** Runs at once when already on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** Shuts the pool of this type down; the next use makes a new one. */
    public static synchronized void clean(int type) {
        ScheduledExecutorService executor = EXECUTORS.remove(type);
        if (executor != null) {
            // shutdownNow tries to stop running tasks and drops queued ones; because the pool was
            // removed first, the next _getExecutor builds a fresh one.
            executor.shutdownNow();
        }
    }

    /** Work of the user before drops with its pool. */
    public static void switchAccount() {
        clean(TYPE_USER);
    }
}
