package com.talvetra.mmutil.task;

/**
 * Posts to the main thread, optionally under a tag that TaskUtils can cancel.
 */
public class MainThreadExecutor {
    public static void post(Runnable runnable) {
        ThreadUtils.post(runnable);
    }

    public static void post(Object tag, Runnable runnable) {
        TaskUtils.postDelayed(tag, runnable, 0);
    }

    public static void postDelayed(Object tag, Runnable runnable, long delayMillis) {
        TaskUtils.postDelayed(tag, runnable, delayMillis);
    }

    public static void cancelAllRunnables(Object tag) {
        TaskUtils.cancelAll(tag);
    }
}
