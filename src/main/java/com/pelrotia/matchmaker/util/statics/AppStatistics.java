package com.pelrotia.matchmaker.util.statics;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Process;

/**
 * Process-wide counts that the app's statistics read: the number of started activities, which
 * ActivityLifecycleMonitor raises in onActivityStarted and lowers in onActivityStopped.
 */
public final class AppStatistics {
    public static int startedActivityCount;

    private AppStatistics() {
    }

    /** Whether the activity is the one the user sees: not finishing and holding the window focus. */
    public static boolean isActivityVisible(Activity activity) {
        return !activity.isFinishing() && activity.hasWindowFocus();
    }

    /** 1 while the app is in front (an activity is started), 0 in the background. */
    public static int getAppState() {
        return startedActivityCount > 0 ? 1 : 0;
    }

    /** The Java heap the app uses, in MB. */
    public static long getMemoryUsage(Context context) {
        Runtime runtime = Runtime.getRuntime();
        return (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
    }

    /** The bytes the app has sent and received since the device started (-1 when unknown). */
    public static long getTransferTarget(Context context) {
        long rx = TrafficStats.getUidRxBytes(Process.myUid());
        long tx = TrafficStats.getUidTxBytes(Process.myUid());
        return rx < 0 || tx < 0 ? -1 : rx + tx;
    }

    /** 1 when the system reports low memory (the likely reason for a slow room), else 0. */
    public static int getReason(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.lowMemory ? 1 : 0;
    }
}
