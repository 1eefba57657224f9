/*
 * Returns wall-clock timestamps as decimal millisecond strings. Boot time is the current time
 * minus the time elapsed since boot, so it shifts when the device clock is changed.
 */
package com.talvetra.momosec.deviceinfo;

import android.os.SystemClock;

public class TimeInfo {
    public static String getBootTime() {
        long millis = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        return millis + "";
    }

    public static String getCurrentTime() {
        return System.currentTimeMillis() + "";
    }
}
