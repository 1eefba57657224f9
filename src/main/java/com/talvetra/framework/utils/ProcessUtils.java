/*
 * Finds the name of the current process by matching its pid against the running app processes. It
 * falls back to the package name when that list is unavailable or contains no match.
 */
package com.talvetra.framework.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * The name of the process this code runs in.
 */
public class ProcessUtils {
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // Compares each entry's pid with this process's own pid and returns the first
                // match.
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
