/*
 * Forwards dp conversion (rounded to the nearest pixel) to AppContext, and the status bar height
 * of a given context to DensityUtils.
 */
package com.talvetra.framework.utils;

import android.content.Context;

/**
 * AppContext's sizes under another name.
 */
public class DisplayUtils {
    public static int toPixels(float dp) {
        return AppContext.dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return AppContext.dpToPx(dp);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }
}
