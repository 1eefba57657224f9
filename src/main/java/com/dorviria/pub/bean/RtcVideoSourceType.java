/*
 * Maps each video source kind to a fixed integer code and back; fromInt scans values() linearly
 * and falls back to VIDEO_SOURCE_UNKNOWN for any code not listed.
 */
package com.dorviria.pub.bean;

public enum RtcVideoSourceType {
    VIDEO_SOURCE_CAMERA_PRIMARY(0),
    VIDEO_SOURCE_CAMERA_SECONDARY(1),
    VIDEO_SOURCE_SCREEN_PRIMARY(2),
    VIDEO_SOURCE_SCREEN_SECONDARY(3),
    VIDEO_SOURCE_CUSTOM(4),
    VIDEO_SOURCE_MEDIA_PLAYER(5),
    VIDEO_SOURCE_RTC_IMAGE_PNG(6),
    VIDEO_SOURCE_RTC_IMAGE_JPEG(7),
    VIDEO_SOURCE_RTC_IMAGE_GIF(8),
    VIDEO_SOURCE_REMOTE(9),
    VIDEO_SOURCE_TRANSCODED(10),
    VIDEO_SOURCE_UNKNOWN(100);

    private int value;

    RtcVideoSourceType(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
    /**
     * Codes 11 to 99 are not defined, so for example fromInt(11) returns VIDEO_SOURCE_UNKNOWN, as
     * does fromInt(100) by direct match.
     */
    public static RtcVideoSourceType fromInt(int code) {
        RtcVideoSourceType[] values = RtcVideoSourceType.values();
        for (RtcVideoSourceType rtcSourceType : values) {
            if (rtcSourceType.getValue() == code) {
                return rtcSourceType;
            }
        }
        return RtcVideoSourceType.VIDEO_SOURCE_UNKNOWN;
    }
    /**
     * Static twin of getValue; a null argument throws NullPointerException.
     */
    public static int getValue(RtcVideoSourceType videoSourceType) {
        return videoSourceType.value;
    }
}
