/*
 * Reads one Settings.System string, named by a decoded key, once per process and caches it. A
 * missing or empty value is cached as an empty string, so it is never read again.
 */
package com.talvetra.momosec.deviceinfo;

import android.provider.Settings;
import android.text.TextUtils;

import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.support.AppContextHolder;

public class SettingsInfo {
    private static String cachedSetting;

    public static String getSystemSetting() {
        // loadSetting never returns null, so the cache is set after the first call.
        return cachedSetting != null ? cachedSetting : (cachedSetting = loadSetting());
    }

    private static String loadSetting() {
        String value = Settings.System.getString(AppContextHolder.getAppContext().getContentResolver(), StringDecoder.decode(new byte[]{}));
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
