/*
 * Sends a named event as an in-process broadcast with action WX_ACTION_BROADCAST, so only
 * receivers registered with this app's LocalBroadcastManager get it; the name and optional
 * parameter map travel as intent extras.
 */
package com.pelrotia.matchmaker.hongniang;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;

/**
 * Desc: 发送广播的外层类
 */
public class WXPageBroadCastAction {

    private static final String KEY_GLOBAL_EVENT_PARAMS = "key_global_event_params";

    public static final String KEY_GLOBAL_EVENT = "key_global_event";

    private static final String KEY_EVENT_MAP_PARAMS = "KEY_EVENT_MAP_PARAMS";


    // 发送广播
    public static void sendGlobalEvent(Context context, String eventName, HashMap<String, Object> mapParams) {
        // A null context or a null or empty event name sends nothing, without any error.
        if (context == null || TextUtils.isEmpty(eventName)) {
            return;
        }

        Intent intent = new Intent(WXConstants.WX_ACTION_BROADCAST);
        intent.putExtra(KEY_GLOBAL_EVENT, eventName);
        if (mapParams != null) {
            // HashMap is Serializable, so the map is stored as a serializable extra.
            intent.putExtra(KEY_EVENT_MAP_PARAMS, mapParams);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
