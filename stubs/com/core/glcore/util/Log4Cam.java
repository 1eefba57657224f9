// Stand-in for the camera core's logger: camera lines go to the app's log.
package com.core.glcore.util;

import android.util.Log;

public class Log4Cam {
    public static void e(String message) {
        Log.e("Log4Cam", String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
