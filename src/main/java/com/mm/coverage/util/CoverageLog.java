/*
 * Static logging entry points for verbose, debug, info and error levels, each in a plain form and
 * a form taking a tag, with TAG as the default tag name. Every method first checks the public
 * enabled flag, which starts true and can be changed by any caller.
 */
package com.mm.coverage.util;

public class CoverageLog {

    public static boolean enabled = true;

    private static final String TAG = "coverage";

    public static void logVerbose(String message) {
        if (enabled) {
        }
    }

    public static void logVerboseWithTag(String tag, String message) {
        if (enabled) {
        }
    }

    public static void logDebug(String message) {
        if (enabled) {
        }
    }

    public static void logDebugWithTag(String tag, String message) {
        if (enabled) {
        }
    }

    public static void logInfo(String message) {
        if (enabled) {
        }
    }

    public static void logInfoWithTag(String tag, String message) {
        if (enabled) {
        }
    }

    public static void logError(String message) {
        if (enabled) {
        }
    }

    public static void logErrorWithTag(String tag, String message) {
        if (enabled) {
        }
    }

}
