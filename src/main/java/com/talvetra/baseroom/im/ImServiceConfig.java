/*
 * Holds one room session's connection settings for RoomIMXService to read when the config is
 * applied. Host and port fall back to built-in defaults when unset, while room id, token, uid,
 * mode and transport are returned exactly as set.
 */
package com.talvetra.baseroom.im;

import android.text.TextUtils;

import com.talvetra.baseroom.transport.Transport;
import com.talvetra.baseroom.api.ImConfig;

public class ImServiceConfig implements ImConfig {

    // 默认连接地址
    private final static String DEFAULT_HOST = "203.0.113.10";

    private String host;

    // 默认连接端口
    private final static int DEFAULT_PORT = 9091;

    private int mode;

    private String uid;
    private int port;
    private String roomId;
    private String accessToken;

    /**
     * The transport RoomIMXService takes on its first connect, so it must be set before this
     * config is applied.
     */
    private Transport callback;


    @Override
    public boolean isRoomReady() {
        // Ready needs both room id and token to be non-empty; uid, host and port are not checked.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(accessToken)) {
            return false;
        }
        return true;
    }

    public String getHost() {
        // Null and empty both count as unset.
        if (TextUtils.isEmpty(host)) {
            return DEFAULT_HOST;
        }
        return host;
    }

    public Transport getCallback() {
        return callback;
    }

    public int getPort() {
        // Zero, the field's initial value, means unset; any other value, even a negative one, is
        // returned as given.
        if (port == 0) {
            return DEFAULT_PORT;
        }
        return port;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getMode() {
        return mode;
    }

    public String getUid() {
        return uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isAccessReady() {
        // Same test as isRoomReady.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(accessToken)) {
            return false;
        }
        return true;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setCallback(Transport callback) {
        this.callback = callback;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
