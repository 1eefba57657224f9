package com.pelrotia.matchmaker.util;

import java.util.Map;

/**
 * The event log under the name most screens use: every LogEventUtils method is inherited, and the
 * names that only these callers use go to the LogEventUtils method that does the same.
 */
public class StatisticsHelper extends LogEventUtils {

    public static void logEvent(String buttonId) {
        logEventInner(buttonId);
    }

    public static void logEventWithSource(String buttonId, String innerSource) {
        logEventWithInner(buttonId, innerSource);
    }

    public static void logEven(String buttonId, String innerSource, String content, String reason, String state, String to) {
        logEventWithState(buttonId, innerSource, content, reason, state, to);
    }

    public static void onEventExtra(String buttonId, Map<String, Object> map) {
        logEventExtra(buttonId, map);
    }

    public static void logRoomPollingEvent(String interval, String roomId, String hostId, String state, String class1,
            String ownerSignId, String signId, String ownerGuildId, String guildId, String micPosition) {
        logRoomIntervalEvent(interval, roomId, hostId, state, class1, ownerSignId, signId, ownerGuildId, guildId, micPosition);
    }
}
