/*
 * Returns a MAC address string and picks its source by Android version: the native Coded.doCommand
 * call with code 100 on API 24 and later, a file read on API 23, and WifiInfo.getMacAddress below
 * that. Successful lookups store their result in cachedMac, so later calls return the stored value
 * without querying again.
 */
package com.talvetra.momosec.deviceinfo;

import android.net.wifi.WifiInfo;
import android.os.Build;
import android.text.TextUtils;

import com.talvetra.momosec.Coded;
import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.support.ByteCodec;
import com.talvetra.momosec.support.WifiState;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MacAddress {
    private static String cachedMac;

    public static String getMacAddress() {
        String mac = cachedMac;
        if (mac != null) return mac;

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.N) {
            String native_mac = "";
            try {
                native_mac = new String(Coded.doCommand("".getBytes(), 100));
            } catch (Throwable ignored) {
                // If both native attempts throw, an empty string is returned without caching, so
                // the next call retries.
                try {
                    native_mac = new String(Coded.doCommand("".getBytes(), 100));
                } catch (Throwable ignored2) {
                    return "";
                }
            }
            if (!TextUtils.isEmpty(native_mac)) {
                mac = native_mac;
            } else {
                mac = "";
            }
            cachedMac = mac;
            return mac;
        } else if (sdk == Build.VERSION_CODES.M) {
            return getMacFromFile();
        } else {
            return getWifiMac();
        }
    }

    private static String getWifiMac() {
        WifiInfo info = WifiState.wifiInfo;
        // When no WifiInfo is set, the empty result is not cached, so a later call can still get
        // an address.
        if (info == null) return "";
        String addr = info.getMacAddress();
        String result = TextUtils.isEmpty(addr) ? "" : addr;
        cachedMac = result;
        return result;
    }

    private static String getMacFromFile() {
        try {
            String rawPath = StringDecoder.decode(new byte[]{});
            String path = new String(ByteCodec.decode(rawPath.getBytes()));
            String content = readFileContents(path);
            // The content is upper-cased and cut to its first 17 characters. Shorter content
            // throws, and the catch then caches an empty string.
            String mac = content.toUpperCase().substring(0, 17);
            cachedMac = TextUtils.isEmpty(mac) ? "" : mac;
        } catch (Exception e) {
            cachedMac = "";
        }
        return cachedMac;
    }

    /**
     * Reads the file in 1024-character chunks until the end of the stream and returns the full
     * text.
     */
    private static String readFileContents(String path) throws IOException {
        StringBuilder sb = new StringBuilder(1000);
        BufferedReader reader = new BufferedReader(new FileReader(path));
        char[] buffer = new char[1024];
        int read;

        while ((read = reader.read(buffer)) != -1) {
            sb.append(String.valueOf(buffer, 0, read));
        }
        reader.close();
        return sb.toString();
    }
}
