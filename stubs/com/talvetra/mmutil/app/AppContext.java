// Stand-in for the utility library's app-context holder. The library's host set it at start;
// here it takes the running Application, which Android (or Robolectric) has made.
package com.talvetra.mmutil.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class AppContext {
    public static Context sContext = currentApplication();
    public static boolean debuggable = isDebuggable();
    public static boolean debug = debuggable;
    public static boolean isDebug = debuggable;
    public static boolean showNotify = false;

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isDebuggable() {
        Context context = getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static Context getContext() {
        if (sContext == null) {
            sContext = currentApplication();
        }
        return sContext;
    }

    public static boolean isRelease() {
        return !debuggable;
    }

    public static String getProcessName() {
        return com.talvetra.framework.utils.ProcessUtils.getProcessName(getContext());
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getCarrierName() {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm != null ? tm.getNetworkOperatorName() : null;
        return name == null ? "" : name;
    }
}
