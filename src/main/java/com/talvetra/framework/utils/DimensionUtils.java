/*
 * Passes screen width, screen height and dp conversion straight to AppContext, which reads the app
 * context's display metrics on every call.
 */
package com.talvetra.framework.utils;

/**
 * AppContext's sizes under another name.
 */
public class DimensionUtils {
    public static int getScreenWidth() {
        return AppContext.getScreenWidth();
    }

    public static int getScreenHeight() {
        return AppContext.getScreenHeight();
    }

    public static int dpToPx(float dp) {
        return AppContext.dpToPx(dp);
    }
}
