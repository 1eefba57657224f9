/*
 * Each method forwards in one line to an inherited LogEventUtils method and adds nothing of its
 * own. The one-argument names all reach logEventInner, and the content names reach
 * logEventInnerContent. logEventWithSource reaches logEventWithInner, and logFeedEvent reaches
 * logNewsClick with its arguments in the same order.
 */
package com.pelrotia.matchmaker.util;

/**
 * The event log under the older names that some screens use; each goes to the LogEventUtils
 * method that logs the same fields.
 */
public class StatisticsUtils extends LogEventUtils {

    public static void logEvent(String buttonId) {
        logEventInner(buttonId);
    }

    public static void onEvent(String buttonId) {
        logEventInner(buttonId);
    }

    public static void trackEvent(String buttonId) {
        logEventInner(buttonId);
    }

    public static void logClickEvent(String buttonId) {
        logEventInner(buttonId);
    }

    public static void reportEvent(String buttonId) {
        logEventInner(buttonId);
    }

    public static void reportClick(String buttonId) {
        logEventInner(buttonId);
    }

    public static void logPageEvent(String buttonId) {
        logEventInner(buttonId);
    }

    /**
     * Shares its name with the one-argument form, but here the content travels with the event.
     */
    public static void logPageEvent(String buttonId, String content) {
        logEventInnerContent(buttonId, content);
    }

    public static void trackValueEvent(String buttonId, String content) {
        logEventInnerContent(buttonId, content);
    }

    public static void logEventWithSource(String buttonId, String innerSource) {
        logEventWithInner(buttonId, innerSource);
    }

    public static void logFeedEvent(String buttonId, String innerSource, String newsId, String to) {
        logNewsClick(buttonId, innerSource, newsId, to);
    }
}
