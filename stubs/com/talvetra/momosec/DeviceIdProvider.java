// Stand-in for the security SDK's device id: the install's id from the utility library.
package com.talvetra.momosec;

import android.content.Context;

public class DeviceIdProvider {
    public static String getDeviceId(Context context) {
        return com.talvetra.mmutil.DeviceUtil.getDeviceId();
    }
}
