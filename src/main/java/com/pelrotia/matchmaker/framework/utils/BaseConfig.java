/*
 * Holds preference key names for cached IMEI and server uid values, plus the Robust patch redirect
 * field.
 */
package com.pelrotia.matchmaker.framework.utils;

import com.meituan.robust.ChangeQuickRedirect;

public class BaseConfig {
    /**
     * imei cache key
     */
    public static final String imeiCacheKey = "imei_cache";
    /**
     * server uid cache key
     */
    public static final String serverUidCacheKey = "server_uid_cache";

    public static ChangeQuickRedirect changeQuickRedirect;

    public BaseConfig() {
    }
}
