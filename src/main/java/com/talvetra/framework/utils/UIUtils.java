/*
 * Forwards every call to AppContext. dpToPx, dp2px and getPixels are one conversion rounded to the
 * nearest pixel, and hideSoftInput hides the keyboard through the activity's decor view.
 */
package com.talvetra.framework.utils;

import android.app.Activity;
import android.content.res.Resources;

/**
 * AppContext's sizes and resources under another name.
 */
public class UIUtils {
    public static int getColor(int res) {
        return AppContext.getColor(res);
    }

    public static int dpToPx(float dp) {
        return AppContext.dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return AppContext.dpToPx(dp);
    }

    public static int getPixels(float dp) {
        return AppContext.dpToPx(dp);
    }

    public static Resources getResources() {
        return AppContext.getResources();
    }

    /**
     * Does nothing for a null activity or for one without a window.
     */
    public static void hideSoftInput(Activity activity) {
        AppContext.hideSoftKeyboard(activity);
    }
}
