/*
 * Holds shared constants and no logic: six integer type codes numbered 1 to 6, four error codes
 * between 14000 and 14007 next to a zero success code, five string keys named after their own
 * values, and the two flag values.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.NotNull;

public final class NeedAuthToolsV2Kt {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int ERROR_CODE_NEED_AUTH = 14000;
    public static final int ERROR_CODE_NEED_LOGIN = 14001;
    public static final int ERROR_CODE_NEED_BIND = 14002;
    public static final int ERROR_CODE_NEED_VERIFY = 14007;
    public static final int CODE_OK = 0;
    @NotNull
    public static final String AUTH_FLAG = "auth_flag";
    @NotNull
    public static final String AUTH_TIME = "auth_time";
    @NotNull
    public static final String HEART_BEAT = "heart_beat";
    @NotNull
    public static final String HEART_BEAT_TODAY_USE = "heart_beat_today_use";
    @NotNull
    public static final String HEART_BEAT_TODAY_TOAST = "heart_beat_today_toast";
    /**
     * Flags are the strings "0" and "1", not booleans or ints, so they are compared as strings.
     */
    @NotNull
    public static final String FLAG_OFF = "0";
    @NotNull
    public static final String FLAG_ON = "1";
}
