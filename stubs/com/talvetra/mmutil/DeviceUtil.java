// Stand-in for the utility library's device facts, read from android.os.Build and the system.
package com.talvetra.mmutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.UUID;

public class DeviceUtil {
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getDeviceType() {
        return Build.DEVICE;
    }

    public static boolean isJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isJellyBeanOrAbove() {
        return isJellyBean();
    }

    private static boolean maker(String name) {
        return getManufacturer().equalsIgnoreCase(name) || (Build.BRAND != null && Build.BRAND.equalsIgnoreCase(name));
    }

    public static boolean isHuawei() {
        return maker("huawei");
    }

    public static boolean isHonor() {
        return maker("honor");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean isOppo() {
        return maker("oppo");
    }

    /** Makers besides Huawei, Vivo and Oppo whose notch this code knows: none. */
    public static boolean isOtherNotchVendor() {
        return false;
    }

    public static boolean hasOtherVendorNotch() {
        return false;
    }

    public static boolean hasPermission(String permission) {
        Context context = com.talvetra.mmutil.app.AppContext.getContext();
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Android hides the MAC address from apps and gives this fixed value. */
    public static String getMacAddress() {
        return "02:00:00:00:00:00";
    }

    /** An id made once on this install and kept in the app's preferences. */
    public static synchronized String getDeviceId() {
        Context context = com.talvetra.mmutil.app.AppContext.getContext();
        SharedPreferences prefs = context.getSharedPreferences("mmutil_device", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getAppVersion() {
        Context context = com.talvetra.mmutil.app.AppContext.getContext();
        return com.talvetra.framework.utils.VersionUtils.getVersion(context);
    }
}
