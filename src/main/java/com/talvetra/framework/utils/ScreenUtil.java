/*
 * Forwards density and screen width to AppContext, which reads the display metrics on every call.
 */
package com.talvetra.framework.utils;

/**
 * AppContext's sizes under another name.
 */
public class ScreenUtil {
    public static float getDensity() {
        return AppContext.getDensity();
    }

    public static int getScreenWidth() {
        return AppContext.getScreenWidth();
    }
}
