/*
 * Both methods return the same value: the platform's status_bar_height dimension read through the
 * given context, or 0 when it is not defined.
 */
package com.talvetra.framework.utils;

import android.content.Context;

/**
 * The status bar's height.
 */
public class StatusBarUtils {
    public static int getHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }
}
