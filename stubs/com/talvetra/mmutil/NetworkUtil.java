// Stand-in for the utility library's network state helper.
package com.talvetra.mmutil;

public class NetworkUtil {
    public static boolean isWifi() {
        return NetUtils.isWifi();
    }
}
