/*
 * Turns an epoch-millisecond string into a "yyyy-MM-dd HH:mm:ss" text in the device's default time
 * zone, for example "0" becomes "1970-01-01 00:00:00" under UTC, and logs the result.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * im消息时间的工具
 */
public class ImTimeUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatTime(String timestamp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{timestamp}, null, changeQuickRedirect, true, 24103, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null or non-numeric timestamp throws NumberFormatException from Long.parseLong.
        Date date = new Date(Long.parseLong(timestamp));
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d = format.format(date);
        MDLog.i("ImTimeUtils", "--->Date:" + d);
        return d;
    }
}
