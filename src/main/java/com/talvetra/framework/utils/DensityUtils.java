/*
 * Forwards most sizes and the window setup to AppContext. The methods that take a Context read
 * from that context instead of the app-wide one. getStatusBarHeight repeats AppContext's platform
 * lookup with the given context, and getTopOffsetPx, DisplayUtils and StatusBarUtils all build on
 * it.
 */
package com.talvetra.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;

/**
 * AppContext's sizes under another name.
 */
public class DensityUtils {
    public static int dpToPx(float dp) {
        return AppContext.dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return AppContext.dpToPx(dp);
    }

    public static int getScreenWidth() {
        return AppContext.getScreenWidth();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return AppContext.getDisplayMetrics();
    }

    /**
     * Reads the given context's density, not AppContext's.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getStatusBarHeight(Context context) {
        // Returns 0 when the platform defines no status_bar_height dimension.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The offset below the status bar where content starts. */
    public static int getTopOffsetPx(Context context) {
        // Equal to the status bar height; nothing else is added.
        return getStatusBarHeight(context);
    }

    public static void setFullScreen(Window window) {
        AppContext.setFullScreen(window, true);
    }

    /**
     * Same effect as adjustWindow: full width, height wrapping the content, and no dimming.
     */
    public static void initWindow(Window window) {
        AppContext.adjustWindow(window);
    }

    public static void adjustWindow(Window window) {
        AppContext.adjustWindow(window);
    }
}
