/*
 * Forwards every call to AppContext. dp conversion rounds to the nearest pixel, bar heights come
 * from the platform's dimension resources and are 0 when undefined, and string and drawable
 * lookups use the app-wide context. hideSoftKeyboard does nothing for a null view.
 */
package com.talvetra.framework.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * AppContext's sizes and resources under another name.
 */
public class ScreenUtils {
    public static int dpToPx(float dp) {
        return AppContext.dpToPx(dp);
    }

    public static int getStatusBarHeight() {
        return AppContext.getStatusBarHeight();
    }

    /**
     * Returns 0 when the platform defines no navigation_bar_height dimension.
     */
    public static int getNavigationBarHeight() {
        return AppContext.getNavigationBarHeight();
    }

    public static String getString(int res) {
        return AppContext.getString(res);
    }

    public static Drawable getDrawable(int res) {
        return AppContext.getDrawable(res);
    }

    public static int getScreenWidth() {
        return AppContext.getScreenWidth();
    }

    public static int getScreenHeight() {
        return AppContext.getScreenHeight();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return AppContext.getDisplayMetrics();
    }

    public static float getDensity() {
        return AppContext.getDensity();
    }

    public static void hideSoftKeyboard(View view) {
        AppContext.hideSoftKeyboard(view);
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        AppContext.setFullScreen(activity, fullScreen);
    }
}
