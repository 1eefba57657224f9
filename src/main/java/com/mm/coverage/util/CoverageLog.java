package com.mm.coverage.util;

public class CoverageLog {

    /**
     * Public and mutable, so any caller can switch every log level at once.
     */
    public static boolean enabled = true;

    private static final String TAG = "coverage";

    public static void logVerbose(String s) {
        if (enabled) {
        }
    }

    public static void logVerboseWithTag(String tag, String s) {
        if (enabled) {
        }
    }

    public static void logDebug(String s) {
        if (enabled) {
        }
    }

    public static void logDebugWithTag(String tag, String s) {
        if (enabled) {
        }
    }

    public static void logInfo(String s) {
        if (enabled) {
        }
    }

    public static void logInfoWithTag(String tag, String s) {
        if (enabled) {
        }
    }

    public static void logError(String s) {
        if (enabled) {
        }
    }

    public static void logErrorWithTag(String tag, String s) {
        if (enabled) {
        }
    }

}
