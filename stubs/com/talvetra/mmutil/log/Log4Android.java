/*
 * Stand-in for the platform's logging wrapper com.talvetra.mmutil.log.Log4Android (not in the
 * first commit, served by no registry): writes each message to android.util.Log. j() is the
 * obfuscated name of getInstance(), with g = error, G = info and o = debug.
 */
package com.talvetra.mmutil.log;

import android.util.Log;

public class Log4Android {
    private static final String TAG = "MatchMaker";
    private static final Log4Android INSTANCE = new Log4Android();

    public static Log4Android getInstance() {
        return INSTANCE;
    }

    public static Log4Android j() {
        return INSTANCE;
    }

    public void d(Object msg) { Log.d(TAG, String.valueOf(msg)); }
    public void d(String tag, Object msg) { Log.d(tag, String.valueOf(msg)); }
    public void debug(Object msg) { d(msg); }
    public void debug(String tag, Object msg) { d(tag, msg); }
    public void o(Object msg) { d(msg); }
    public void i(Object msg) { Log.i(TAG, String.valueOf(msg)); }
    public void info(Object msg) { i(msg); }
    public void info(String tag, Object msg) { Log.i(tag, String.valueOf(msg)); }
    public void G(Object msg) { i(msg); }
    public void log(Object msg) { i(msg); }
    public void logMessage(Object msg) { i(msg); }
    public void print(Object msg) { i(msg); }
    public void warn(String tag, Object msg) { Log.w(tag, String.valueOf(msg)); }
    public void e(Object msg) { Log.e(TAG, String.valueOf(msg)); }
    public void e(Throwable t) { error(t); }
    public void error(Object msg) { e(msg); }
    public void error(Throwable t) { Log.e(TAG, "", t); }
    public void error(String msg, Throwable t) { Log.e(TAG, msg, t); }
    public void g(Throwable t) { error(t); }
    public void logError(Throwable t) { error(t); }
    public void logException(Throwable t) { error(t); }
    public void printStackTrace(Throwable t) { error(t); }
}
