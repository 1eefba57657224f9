/*
 * Caches the Wi-Fi manager and the current connection info in static fields that update()
 * refreshes; readers see the values from the last update.
 */
package com.talvetra.momosec.support;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The Wi-Fi manager and the current connection, read again by update().
 */
public class WifiState {
    public static WifiManager wifiManager;
    public static WifiInfo wifiInfo;

    public static void update() {
        Context context = AppContextHolder.getAppContext();
        // Without an app context both fields keep their previous values.
        if (context == null) {
            return;
        }
        try {
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        } catch (SecurityException e) {
            // If reading the connection is refused, only wifiInfo is cleared; wifiManager keeps
            // the value just fetched.
            wifiInfo = null;
        }
    }
}
