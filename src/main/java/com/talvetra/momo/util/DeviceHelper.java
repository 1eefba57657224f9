package com.talvetra.momo.util;

import android.util.DisplayMetrics;

import com.talvetra.mmutil.app.AppContext;

/**
 * Device facts for the device-info parameters.
 */
public class DeviceHelper {

    /**
     * The screen size in pixels as "width x height", e.g. "1080x1920".
     */
    public static String getScreenInfo() {
        DisplayMetrics metrics = AppContext.getContext().getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
