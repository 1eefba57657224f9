// Stand-in for the IM message library's device facts (outside package, not served).
package com.talvetra.momomessage.utils;

import android.os.Build;

public class DeviceUtils {
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
