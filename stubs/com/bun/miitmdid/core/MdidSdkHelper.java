/*
 * Stand-in for the MSA device-identifier SDK's entry (com.bun.miitmdid, not served): a device
 * service that is not here. The certificate is never accepted and every device answers "not
 * supported" (1008612), so no OAID is ever delivered.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20220520;
    /** InfoCode.INIT_ERROR_DEVICE_NOSUPPORT of the SDK. */
    static final int DEVICE_NOT_SUPPORTED = 1008612;

    public static boolean InitCert(Context context, String certificate) {
        return false;
    }

    public static void setGlobalTimeout(long millis) {
    }

    public static int InitSdk(Context context, boolean enableLog, boolean isCertified, boolean isSupportedOaid,
                              boolean isSupportedGaid, IIdentifierListener listener) {
        return DEVICE_NOT_SUPPORTED;
    }
}
