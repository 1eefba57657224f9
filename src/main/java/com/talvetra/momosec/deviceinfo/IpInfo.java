/*
 * Formats the IPv4 address from the shared WifiInfo as four decimal octets joined by a decoded
 * separator. It returns an empty string when no WifiInfo is available.
 */
package com.talvetra.momosec.deviceinfo;

import android.net.wifi.WifiInfo;

import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.support.WifiState;

public class IpInfo {
    public static String getIpAddress() {
        WifiInfo wifiInfo = WifiState.wifiInfo;
        if (wifiInfo == null) {
            return "";
        }
        int addr = wifiInfo.getIpAddress();
        return formatIp(addr);
    }

    private static String formatIp(int address) {
        String separator = StringDecoder.decode(new byte[]{30});
        // The int holds the lowest octet first. For 0x0102A8C0 the output is 192, 168, 2, 1 in
        // that order. Masking with 0xFF after each shift drops the sign bits that >> copies in.
        return (address & 0xFF)
                + separator + (address >> 8 & 0xFF)
                + separator + (address >> 16 & 0xFF)
                + separator + (address >> 24 & 0xFF);
    }
}
