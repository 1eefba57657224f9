package com.talvetra.baseroom.api;

import java.util.Map;

/**
 * The answer to a room request: callback with the result parsed to a map, or callbackOb with its
 * raw data text. code 0 is success.
 */
public interface RoomCallback {
    void callback(int code, String msg, Map<String, Object> data);

    void callbackOb(int code, String msg, String data);
}
