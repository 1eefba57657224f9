package com.pelrotia.matchmaker.util.statics;

/**
 * Process-wide counts that the app's statistics read: the number of started activities, which
 * ActivityLifecycleMonitor raises in onActivityStarted and lowers in onActivityStopped.
 */
public final class AppStatistics {
    public static int startedActivityCount;

    private AppStatistics() {
    }
}
