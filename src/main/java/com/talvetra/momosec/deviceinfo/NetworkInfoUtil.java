/*
 * Reports network state from ConnectivityManager and the shared WifiState. getNetworkType maps the
 * current connection to one of the NET_ codes. It checks Wi-Fi before mobile, and grades mobile by
 * the active network's subtype. isNetworkConnected gives a yes or no answer and uses the
 * capability API on API 23 and later. getWifiBssid returns the BSSID of the connected access point
 * with a decoded substring removed.
 */
package com.talvetra.momosec.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.support.AppContextHolder;
import com.talvetra.momosec.support.WifiState;

public class NetworkInfoUtil {
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_2G = 2;
    public static final int NET_3G = 3;
    public static final int NET_4G = 4;
    /**
     * The codes do not follow generation order: NET_OTHER is 5 and NET_5G is 6. Compare them by
     * value, not by ordering.
     */
    public static final int NET_5G = 6;
    public static final int NET_OTHER = 5;

    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        // The service name comes from a decoded string, and the result is cast to
        // ConnectivityManager.
        String typeKey = StringDecoder.decode(new byte[]{});
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(typeKey);
        if (manager == null) {
            return NET_NONE;
        }
        try {
            NetworkInfo activeInfo = manager.getActiveNetworkInfo();
            // No active network, or one reported unavailable, gives NET_NONE before any type is
            // checked.
            if (activeInfo == null || !activeInfo.isAvailable()) {
                return NET_NONE;
            }

            // Wi-Fi that is connected or connecting wins, even when the active network is another
            // type.
            NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifi != null) {
                NetworkInfo.State ws = wifi.getState();
                if (ws != null) {
                    if (ws == NetworkInfo.State.CONNECTED || ws == NetworkInfo.State.CONNECTING) {
                        return NET_WIFI;
                    }
                }
            }

            NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile == null) return NET_NONE;

            NetworkInfo.State ms = mobile.getState();
            String extra = mobile.getSubtypeName();
            // A mobile network that is neither connected nor connecting gives NET_NONE, even
            // though an active network exists.
            if (ms == null || !(ms == NetworkInfo.State.CONNECTED || ms == NetworkInfo.State.CONNECTING)) {
                return NET_NONE;
            }

            // The generation comes from the active network's subtype, not from the mobile entry.
            // For example, NETWORK_TYPE_LTE returns NET_4G, which is 4.
            switch (activeInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return NET_2G;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return NET_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NET_4G;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return NET_5G;
                default:
                    // Subtypes not listed are matched by subtype name against three decoded names,
                    // ignoring case. A match counts as NET_3G and anything else as NET_OTHER.
                    String g3_0 = StringDecoder.decode(new byte[]{});
                    String g3_1 = StringDecoder.decode(new byte[]{});
                    String g3_2 = StringDecoder.decode(new byte[]{});
                    if (extra.equalsIgnoreCase(g3_0) || extra.equalsIgnoreCase(g3_1) || extra.equalsIgnoreCase(g3_2)) {
                        return NET_3G;
                    }
                    return NET_OTHER;
            }
        } catch (Exception e) {
        }
        // This is reached only after an exception inside the checks above. The value -1 matches
        // none of the NET_ constants.
        return -1;
    }

    public static String getWifiBssid() {
        String result = "";
        try {
            // The BSSID is read only while Wi-Fi is enabled and both shared objects are set. Any
            // exception, including one from a null BSSID, leaves the empty string.
            if (WifiState.wifiInfo != null && WifiState.wifiManager != null && WifiState.wifiManager.isWifiEnabled()) {
                String bssid = WifiState.wifiInfo.getBSSID().trim();
                result = bssid.replace(StringDecoder.decode(new byte[]{}), "");
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected() {
        Context context = AppContextHolder.getAppContext();
        String serviceName = StringDecoder.decode(new byte[]{});
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(serviceName);
        if (manager == null) {
            return false;
        } else {
            // On API 23 and later, connected means the active network has the INTERNET capability.
            // On older versions, it means the active NetworkInfo reports a connection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network net = manager.getActiveNetwork();
                if (net == null) return false;

                NetworkCapabilities caps = manager.getNetworkCapabilities(net);
                return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            } else {
                NetworkInfo info = manager.getActiveNetworkInfo();
                return info != null && info.isConnected();
            }
        }
    }
}
