// Stand-in for the resource downloader's event reporter (com.talvetra.resdownloader.log): the
// reporting server is not here; events go to the log.
package com.talvetra.resdownloader.log;

import android.util.Log;

public class EventLogger {
    public static void logEvent(String event, int result, Object extra) {
        Log.i("ResourceEvent", event + " result=" + result + (extra == null ? "" : " " + extra));
    }
}
