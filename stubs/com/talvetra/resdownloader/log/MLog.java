// Stand-in for the resource downloader's log (com.talvetra.resdownloader.log): writes to android.util.Log.
package com.talvetra.resdownloader.log;

import android.util.Log;

public class MLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void printErrStackTrace(String tag, Throwable t) {
        Log.e(tag, Log.getStackTraceString(t));
    }
}
