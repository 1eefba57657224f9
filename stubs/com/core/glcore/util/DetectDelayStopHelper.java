// Stand-in for the camera core's delayed-release helper: a detector's release runs after a delay
// unless it is cancelled by its id first (a frame arriving in time).
package com.core.glcore.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DetectDelayStopHelper {
    private static final DetectDelayStopHelper INSTANCE = new DetectDelayStopHelper();
    private static final long DELAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Runnable> pending = new ConcurrentHashMap<>();

    public static DetectDelayStopHelper getInstance() {
        return INSTANCE;
    }

    public void delayRelease(int id, Runnable release) {
        cancelRelease(id);
        Runnable task = () -> {
            pending.remove(id);
            release.run();
        };
        pending.put(id, task);
        handler.postDelayed(task, DELAY_MS);
    }

    public void cancelRelease(int id) {
        Runnable task = pending.remove(id);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
