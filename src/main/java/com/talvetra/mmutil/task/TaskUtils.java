/*
 * Keeps a shared map from tag to the runnables posted under it, so work posted to the main handler
 * can later be cancelled by tag, either one runnable or all of them. postDelayed wraps each
 * runnable, files the wrapper under its tag and posts the wrapper. The wrapper takes itself out of
 * the map just before it runs, while removeTask and cancelAll take wrappers out and remove them
 * from the handler. Every map access holds the map's lock, so posting and cancelling may come from
 * any thread.
 */
package com.talvetra.mmutil.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runnables for the main thread, posted under a tag so that all of one tag can be cancelled.
 * Tags compare by equals, so an int tag boxed twice or an equal string finds its runnables.
 */
public class TaskUtils {
    /**
     * Holds only wrappers that have not yet run or been cancelled; a tag's entry is dropped once
     * its list is empty, so finished tags leave nothing behind.
     */
    private static final Map<Object, List<TaggedRunnable>> TAGGED = new HashMap<>();

    private static final class TaggedRunnable implements Runnable {
        final Object tag;
        final Runnable target;

        TaggedRunnable(Object tag, Runnable target) {
            this.tag = tag;
            this.target = target;
        }

        @Override
        public void run() {
            // Unfiling happens before the target runs, so the list no longer holds this wrapper
            // while it runs; the list is null if a cancel already took it.
            synchronized (TAGGED) {
                List<TaggedRunnable> list = TAGGED.get(tag);
                if (list != null) {
                    // ArrayList.remove matches by equals, which this class leaves as identity, so
                    // only this wrapper goes even when the same target was posted twice.
                    list.remove(this);
                    if (list.isEmpty()) {
                        TAGGED.remove(tag);
                    }
                }
            }
            target.run();
        }
    }

    /**
     * post and postToMainThread always queue, even when called on the main thread, while
     * runOnMainThread, runOnUiThread and uiThread run at once there.
     */
    public static void post(Runnable runnable) {
        ThreadUtils.post(runnable);
    }

    public static void postToMainThread(Runnable runnable) {
        ThreadUtils.post(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void uiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    /** Runs the runnable off the main thread. */
    public static void execute(Runnable runnable) {
        ThreadUtils.execute(ThreadUtils.TYPE_INNER, runnable);
    }

    /**
     * Unlike the untagged runOnUiThread, this always queues, even on the main thread, since only a
     * handler post can be cancelled.
     */
    public static void runOnUiThread(Object tag, Runnable runnable) {
        postDelayed(tag, runnable, 0);
    }

    public static void runOnUiThreadDelayed(Object tag, Runnable runnable, long delayMillis) {
        postDelayed(tag, runnable, delayMillis);
    }

    public static void postDelayedTask(Object tag, Runnable runnable, long delayMillis) {
        postDelayed(tag, runnable, delayMillis);
    }

    public static void postDelayed(Object tag, Runnable runnable, long delayMillis) {
        TaggedRunnable tagged = new TaggedRunnable(tag, runnable);
        synchronized (TAGGED) {
            List<TaggedRunnable> list = TAGGED.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                TAGGED.put(tag, list);
            }
            list.add(tagged);
        }
        // A negative delay is clamped to 0, so -50 runs as soon as the main thread is free.
        ThreadUtils.getMainHandler().postDelayed(tagged, Math.max(0, delayMillis));
    }

    /** Drops the runnable posted under the tag, if it has not run yet. */
    public static void removeTask(Object tag, Runnable runnable) {
        synchronized (TAGGED) {
            List<TaggedRunnable> list = TAGGED.get(tag);
            if (list == null) {
                return;
            }
            for (Iterator<TaggedRunnable> it = list.iterator(); it.hasNext(); ) {
                TaggedRunnable tagged = it.next();
                // The target is matched by identity, not equals; every wrapper of that runnable
                // under the tag is dropped.
                if (tagged.target == runnable) {
                    ThreadUtils.getMainHandler().removeCallbacks(tagged);
                    it.remove();
                }
            }
            if (list.isEmpty()) {
                TAGGED.remove(tag);
            }
        }
    }

    /** Drops every runnable of the tag that has not run yet. */
    public static void cancelAll(Object tag) {
        List<TaggedRunnable> list;
        synchronized (TAGGED) {
            list = TAGGED.remove(tag);
        }
        if (list != null) {
            for (TaggedRunnable tagged : list) {
                ThreadUtils.getMainHandler().removeCallbacks(tagged);
            }
        }
    }

    public static void cancel(Object tag) {
        cancelAll(tag);
    }

    public static void cancelTask(Object tag) {
        cancelAll(tag);
    }

    public static void cancelByTag(Object tag) {
        cancelAll(tag);
    }

    public static void cancelAllRunnables(Object tag) {
        cancelAll(tag);
    }

    public static void cancelTasksByTag(Object tag) {
        cancelAll(tag);
    }

    public static void removeCallbacks(Object tag) {
        cancelAll(tag);
    }
}
