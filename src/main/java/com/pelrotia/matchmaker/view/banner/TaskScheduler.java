/*
 * Holds a Handler on the main looper, so tasks posted from any thread run on the UI thread;
 * removeCallbacks drops pending runs of that exact Runnable instance.
 */
package com.pelrotia.matchmaker.view.banner;

import android.os.Handler;
import android.os.Looper;

/** Runs a banner's auto-play steps on the main thread. */
public class TaskScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}
