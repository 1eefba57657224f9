// Stand-in for the security SDK's OAID reader. The vendor OAID services are not on this device:
// the request fails at once through the callback.
package com.talvetra.momosec.device.oaid;

import android.content.Context;

public class OaidProvider {
    public static void request(Context context, OaidCallback callback) {
        if (callback != null) {
            callback.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
        }
    }
}
