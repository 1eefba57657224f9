// Stand-in for the utility library's device facts.
package com.talvetra.mmutil;

import android.os.Build;

public class DeviceUtils {
    public static String getManufacturer() {
        return DeviceUtil.getManufacturer();
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
