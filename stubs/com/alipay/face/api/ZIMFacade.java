/*
 * Stand-in for the face verification SDK (com.alipay.face.api): an identity service with a
 * camera, not rebuilt. Verification cannot run here: verify answers at once with code 2006 (not
 * verified), so the app's "try again" path runs.
 */
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ZIMFacade {
    public static final int CODE_NOT_VERIFIED = 2006;

    public static void install(Context context) {
    }

    /** The device description that the server needs to start a verification. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"apdidToken\":\"\",\"appName\":\""
                + (context == null ? "" : context.getPackageName()) + "\",\"bioMetaInfo\":\"\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> params, ZIMCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.response(new ZIMResponse(CODE_NOT_VERIFIED, "face verification is not available", "Z1000")));
        }
    }
}
