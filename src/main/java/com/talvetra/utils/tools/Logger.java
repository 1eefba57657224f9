/*
 * Static logging entry points; every method returns without output, and debug only checks
 * debugEnabled, which the static block sets to true along with tag.
 */
package com.talvetra.utils.tools;

import app.constants.strings.ByteStrings;

public class Logger {
    
    private static boolean debugEnabled;
    private static String tag;
    
    static {
        debugEnabled = true;
        tag = ByteStrings.decode(new byte[]{});
    }
    
    public static void debug(String message) {
        if  (debugEnabled) {}
    }
    
    public static void verbose(String message) {
    }
    
    public static void info(String message) {
    }
    
    public static void logException(Throwable e) {
    }
}
