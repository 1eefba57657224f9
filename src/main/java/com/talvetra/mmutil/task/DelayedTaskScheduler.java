/*
 * Both calls go straight to TaskUtils. cancel(tag) calls TaskUtils.cancelAll, so it needs the same
 * tag object that was used to post.
 */
package com.talvetra.mmutil.task;

/**
 * Delayed main-thread runnables under a tag.
 */
public class DelayedTaskScheduler {
    public static void postDelayed(Object tag, Runnable runnable, long delayMillis) {
        TaskUtils.postDelayed(tag, runnable, delayMillis);
    }

    public static void cancel(Object tag) {
        TaskUtils.cancelAll(tag);
    }
}
