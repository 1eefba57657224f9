package com.talvetra.momosec.support;

import com.talvetra.momosec.StringDecoder;

public class Logger {

    /** the tag of log **/
    private static String tag = StringDecoder.decode(new byte[]{});

    private static boolean debugEnabled = false;

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logException(Throwable ex) {
        if (debugEnabled) {
            ex.printStackTrace();
        }
    }

    /**
     * debug output always stays off, whatever is passed
     *
     * @param debug
     */
    public static void setDebugEnabled(boolean debug) {
        debugEnabled = false;
    }

    public static void logDebug(String msg) {
        if (debugEnabled) {
        }
    }

    public static void logInfo(String msg) {
        if (debugEnabled) {
        }
    }

    public static void logWarning(String msg) {
        if (debugEnabled) {
        }
    }
}
