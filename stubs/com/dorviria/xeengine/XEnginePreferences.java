// Stand-in for the effect engine's XEnginePreferences (outside package, not served): holds the
// application context the engine reads its settings through.
package com.dorviria.xeengine;

import android.content.Context;

public final class XEnginePreferences {

    private static Context applicationContext;

    private XEnginePreferences() {
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
