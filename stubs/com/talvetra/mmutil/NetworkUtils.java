// Stand-in for the utility library's network state helper.
package com.talvetra.mmutil;

public class NetworkUtils {
    public static boolean isNetworkAvailable() {
        return NetUtils.isNetworkAvailable();
    }

    public static String getNetworkType() {
        return NetUtils.getNetworkType();
    }
}
