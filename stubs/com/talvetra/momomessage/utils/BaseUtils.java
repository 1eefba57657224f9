// Stand-in for the IM message library's device helper (outside package, not served): the
// device's Android id, or an id made once for this process when there is none.
package com.talvetra.momomessage.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.talvetra.mmutil.app.AppContext;

import java.util.UUID;

public class BaseUtils {
    private static String deviceId;

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            Context context = AppContext.getContext();
            String id = context == null ? null
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
        }
        return deviceId;
    }
}
