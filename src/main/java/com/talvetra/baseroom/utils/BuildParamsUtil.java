/*
 * Fills request maps and room configuration objects from server data. addCommonParams adds a
 * shared version and OS marker to outgoing parameter maps. applyRoomInfo and applyRtcParams parse
 * a JSON string and copy its fields into an ImServiceConfig or MediaServiceConfig through their
 * setters. Both parse methods leave the config untouched when the string is empty or the config is
 * null. Fields are written in the order they are read, so an exception partway through leaves
 * every earlier setter applied and none of the later ones.
 */
package com.talvetra.baseroom.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cosmos.mdlog.MDLog;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.im.ImServiceConfig;
import com.talvetra.baseroom.media.MediaServiceConfig;
import com.talvetra.mmutil.StringUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * desc  : 组装参数工具类
 */
public class BuildParamsUtil {

    private static final String KEY_INNER_VERSION = "innerVersion";

    private static final String KEY_OS_TYPE = "osType";

    /**
     * Overwrites any existing innerVersion or osType entries in the caller's map; the value from
     * RoomKit is stored as its string form.
     */
    public static void addCommonParams(@NonNull Map<String, String> map) {
        map.put(KEY_INNER_VERSION, String.valueOf(RoomKit.getInstance().getDefaultValue()));
        map.put(KEY_OS_TYPE, "android");
    }

    public static void applyRoomInfo(String jsonObject, ImServiceConfig config) {
        if (TextUtils.isEmpty(jsonObject)) return;
        if (config == null) return;
        try {
            JSONObject jObject = new JSONObject(jsonObject);
            config.setRoomId(jObject.optString("roomId"));
            JSONObject userRoomInfo = jObject.optJSONObject("userRoomInfo");
            if (userRoomInfo != null) {
                config.setAccessToken(userRoomInfo.optString("sid"));
            }
            config.setMode(jObject.optInt("serverType"));  // 服务器类型
            // getJSONObject throws when imInfo is absent, so only host and port are lost in that
            // case; roomId, access token and mode are already set.
            JSONObject imSession = jObject.getJSONObject("imInfo");
            config.setHost(imSession.optString("imHost"));
            config.setPort(imSession.optInt("imPort"));
        } catch (Exception e) {
            // 解析失败时保留已设置的值
        }
    }

    public static void applyRtcParams(String jsonObject, MediaServiceConfig liveRtcConfig) {
        if (TextUtils.isEmpty(jsonObject)) return;
        if (liveRtcConfig == null) return;
        // These defaults are applied before parsing, so they hold even when the JSON is malformed.
        liveRtcConfig.setVideoEnabled(false);
        liveRtcConfig.setMuted(true);
        try {
            JSONObject jObject = new JSONObject(jsonObject);
            liveRtcConfig.setChannelName(jObject.optString("roomId"));
            liveRtcConfig.setTimestamp(jObject.optLong("mid"));
            liveRtcConfig.setServerAddress(jObject.optString("secretKey"));
            liveRtcConfig.setStreamUrl(jObject.optString("userSign"));
            liveRtcConfig.setAppId(jObject.optString("appId"));
            liveRtcConfig.setMediaType(jObject.optInt("serverType"));
            String roomType = jObject.optString("roomType");
            if (StringUtils.isNotEmpty(roomType)) {
                // A roomType of "video" gives 1 and any other non-empty value, such as "audio",
                // gives 2; an empty or missing roomType leaves the rotation as it was.
                int video_rotation = "video".equals(roomType) ? 1 : 2;
                liveRtcConfig.setVideoRotation(video_rotation);
            }
            jObject.optString("mode");
            // A missing "ext" object throws here, which skips the agoraLog and audioInfo fields
            // and the log line below.
            JSONObject videoInfo = jObject.getJSONObject("ext");
            if (videoInfo != null) {
                JSONObject agoraLog = videoInfo.getJSONObject("agoraLog");
                if (agoraLog != null) {
                    liveRtcConfig.setUid(agoraLog.optString("uid"));
                    liveRtcConfig.setInnerVersion(agoraLog.optString("innerVersion"));
                    liveRtcConfig.setExtraInfo(agoraLog.optString("appKey"));
                    liveRtcConfig.setToken(agoraLog.optString("appSecret"));
                }
            }
            JSONObject audioInfo = jObject.getJSONObject("audioInfo");
            if (audioInfo == null) return;
            liveRtcConfig.setAudioProfile(audioInfo.optInt("audioProfile"));
            liveRtcConfig.setAudioChannels(audioInfo.optInt("audioScenario"));
            liveRtcConfig.setFrameWidth(audioInfo.optInt("frameWidth"));
            liveRtcConfig.setFrameHeight(audioInfo.optInt("frameHeight"));
            liveRtcConfig.setVideoBitrate(audioInfo.optInt("maxBitRate"));
            liveRtcConfig.setVideoPFS(audioInfo.optInt("videoPFS"));

            // Reached only when every nested object was present, so a logged config has all fields
            // applied.
            MDLog.i("BuildParamsUtil:", liveRtcConfig.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
