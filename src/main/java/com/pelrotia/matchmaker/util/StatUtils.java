package com.pelrotia.matchmaker.util;

import java.util.HashMap;
import java.util.Map;

/** The event log under the names the chat screen uses; each goes to the LogEventUtils method that logs the same fields. */
public class StatUtils extends LogEventUtils {

    public static void onEvent(String buttonId) {
        logEventInner(buttonId);
    }

    public static void onEventWithValue(String buttonId, String value) {
        logEventWithValue(buttonId, value);
    }

    /** A message of this kind ("singleMSG", ...) was sent. */
    public static void onSendEvent(String kind) {
        logEventWithValue("send_message", kind);
    }

    /** The messages msgIds ("|"-joined) of remoteId were read by uid. */
    public static void reportMessageRead(String source, String msgIds, String remoteId, String uid, String contentSource,
            String sex, String innerSource) {
        Map<String, String> extra = new HashMap<>();
        extra.put("source", source);
        extra.put("msgIds", msgIds);
        extra.put("remoteUid", remoteId);
        extra.put("uid", uid);
        extra.put("contentSource", contentSource);
        extra.put("sex", sex);
        logEventWithExtra("message_read", innerSource, extra);
    }
}
