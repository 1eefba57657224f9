/*
 * Collects the device's brand, model, manufacturer, device name, OS release, SDK level and build
 * fingerprint from Build into a new JSON object on each call.
 */
package com.talvetra.momosec.deviceinfo;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

/**
 * The system's build facts as a JSON object.
 */
public class SystemInfo {
    public static JSONObject getSystemInfo(Context context) throws Exception {
        JSONObject info = new JSONObject();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("device", Build.DEVICE);
        info.put("release", Build.VERSION.RELEASE);
        // The SDK level is stored as a number; every other field is a string.
        info.put("sdk", Build.VERSION.SDK_INT);
        info.put("fingerprint", Build.FINGERPRINT);
        return info;
    }
}
