package com.pelrotia.matchmaker.util;

/**
 * Tells a repeated tap from a new one: a click within MIN_CLICK_INTERVAL_MS of the last counted
 * click is rapid. All methods share lastClickTime.
 */
public class SingleClickUtil {
    private static final int MIN_CLICK_INTERVAL_MS = 500;
    private static long lastClickTime;

    /** Whether this click is rapid; the click time is only updated for a click that is not. */
    public static synchronized boolean isRapidClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick() {
        return isRapidClick();
    }

    /** Whether this click is rapid; every click updates the click time. */
    public static synchronized boolean checkAndRecordClick() {
        long now = System.currentTimeMillis();
        boolean rapid = now - lastClickTime < MIN_CLICK_INTERVAL_MS;
        lastClickTime = now;
        return rapid;
    }
}
