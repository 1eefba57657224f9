// Stand-in for the live media SDK's task handler: runs tasks on the main thread after a delay.
package com.talvetra.momomediaext.filter;

import android.os.Handler;
import android.os.Looper;

public final class TaskHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TaskHandler() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void remove(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
