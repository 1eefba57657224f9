/*
 * Sends behavior events to the server's log endpoint as a map of string fields and does not wait
 * for or inspect the result.
 */
package com.talvetra.baseroom.utils;

import android.annotation.SuppressLint;

import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

import java.util.HashMap;

public class LogUploadUtil {

    public static void uploadBehaviorLog(String liveId,String source) {
        String roomCount = "";
        String to = "";
        // liveId is sent as button_id and source as inner_source, with empty room_count and to.
        logEvent("2-8",liveId,source,roomCount,to);
    }

    /**
     * The lint suppression covers the Disposable returned by subscribe, which is discarded.
     */
    @SuppressLint("CheckResult")
    public static void logEvent(String eid, String buttonId, String innerSource, String roomCount, String to) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "behavior");
        map.put("room_count", roomCount);
        map.put("eid", eid);
        map.put("button_id", buttonId);
        map.put("to", to);
        map.put("inner_source", innerSource);
        // This Boolean entry is why the map holds Object values rather than strings.
        map.put("no_encode", true);
        // When no API service is available, the event is dropped without any error.
        if (ApiHelper.getApiService() != null) {
            // 结果与错误均忽略
            ApiHelper.getApiService().logevent(map)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(o -> {
                    }, err -> {
                    });
        }
    }
}
