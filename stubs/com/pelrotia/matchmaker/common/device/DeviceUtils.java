/*
 * Stand-in for com.pelrotia.matchmaker.common.device.DeviceUtils (its package has no file in the
 * first commit): the phone's model name as the system reports it.
 */
package com.pelrotia.matchmaker.common.device;

import android.os.Build;

public class DeviceUtils {
    public static String getPhoneModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
