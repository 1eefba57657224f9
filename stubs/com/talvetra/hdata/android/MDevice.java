// Stand-in for the device-data SDK (com.talvetra.hdata.android): the real one fingerprints the
// device and reports to its own server. Here it gathers the same local facts and answers on the
// spot; no server is called.
package com.talvetra.hdata.android;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MDevice {
    /** The SDK's settings; null until an app configures it. */
    public static Config config;

    public interface Config {
        Object getDnsInstance();
    }

    public interface CollectCallback {
        void onResult(String secParams, String message);
    }

    /** Collects what the device tells about itself and hands it to the callback. */
    public static void collect(String appKey, String uid, String token, String channel, String userAgent,
                               String source, CollectCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            JSONObject message = new JSONObject();
            message.put("source", source);
            message.put("brand", Build.BRAND);
            message.put("model", Build.MODEL);
            message.put("sdk", Build.VERSION.SDK_INT);
            message.put("channel", channel);
            String secParams = "appkey=" + appKey + "&uid=" + uid + "&has_token=" + (token != null && !token.isEmpty() ? 1 : 0);
            callback.onResult(secParams, message.toString());
        } catch (Exception ignored) {
        }
    }

    /** A stable id of this device, from the OAID and the Android id. */
    public static String getmmuid(Context context, String oaid) {
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (oaid == null ? "" : oaid) + "|" + (androidId == null ? "" : androidId);
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
