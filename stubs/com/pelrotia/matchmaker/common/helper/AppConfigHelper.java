/*
 * Stand-in for com.pelrotia.matchmaker.common.helper.AppConfigHelper (its package has no file in
 * the first commit): the install channel, read from the app's manifest meta-data "CHANNEL" (""
 * when there is none), and whether the system can draw dark status bar icons (API 23 and up).
 */
package com.pelrotia.matchmaker.common.helper;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppConfigHelper {
    public static String getChannel() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isLightStatusBarSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
