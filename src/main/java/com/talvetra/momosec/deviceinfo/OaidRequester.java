/*
 * Forwards an OAID request to OaidProvider with the application context. The result arrives
 * through the supplied callback, not as a return value.
 */
package com.talvetra.momosec.deviceinfo;

import android.content.Context;

import com.talvetra.momosec.device.oaid.OaidCallback;
import com.talvetra.momosec.device.oaid.OaidProvider;
import com.talvetra.momosec.support.AppContextHolder;

public class OaidRequester {
    public static void requestOaid(OaidCallback callback) {
        Context context = AppContextHolder.getAppContext();
        OaidProvider.request(context, callback);
    }
}
