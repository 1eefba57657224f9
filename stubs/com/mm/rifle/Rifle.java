// Stand-in for the Rifle crash-report SDK (outside package, not served): its server is not here,
// so a reported exception goes to the log.
package com.mm.rifle;

import android.util.Log;

public final class Rifle {
    private Rifle() {
    }

    public static void reportException(Throwable throwable) {
        Log.w("Rifle", "reported exception", throwable);
    }
}
