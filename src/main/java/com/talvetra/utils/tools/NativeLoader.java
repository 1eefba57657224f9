/*
 * Loads a native library by trying System.loadLibrary, then a direct System.load from the app's
 * data directory, then ReLinker, stopping at the first success. The Context for the later attempts
 * comes from the current Application, found by reflection.
 */
package com.talvetra.utils.tools;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public class NativeLoader {
    /**
     * Set by loadNativeLibrary; if the lookup fails it keeps its previous value, possibly null.
     */
    private static Context appContext;

    private static boolean loadFromDataDir(Context context, final String name) {
        boolean success = false;
        if (context != null && !android.text.TextUtils.isEmpty(name)) {
            try {
                final String dataDir = context.getApplicationInfo().dataDir;
                // Builds the path as dataDir + "/lib" + File.separator + "lib" + name; any
                // Throwable, including a missing file, yields false.
                System.load(dataDir + "/lib" + java.io.File.separator + "lib" + name + "");
                success = true;
            } catch (Throwable ignored) {
            }
        }
        return success;
    }

    private static boolean loadSystemLibrary(final String name) {
        if (android.text.TextUtils.isEmpty(name)) return false;
        boolean success = false;
        try {
            System.loadLibrary(name);
            success = true;
        } catch (Throwable ignored) {
        }
        return success;
    }

    /**
     * The first two attempts swallow errors, but a failure inside ReLinker propagates to the
     * caller.
     */
    private static void loadLibraryWithFallback(Context context, String name) {
        // First attempt: standard System.loadLibrary
        if (loadSystemLibrary(name)) return;

        // Second attempt: load directly from the app data directory
        if (loadFromDataDir(context, name)) return;

        // Third attempt: ReLinker as last resort
        com.getkeepsafe.relinker.ReLinker.loadLibrary(context, name);
    }

    public static void loadNativeLibrary(String libName) {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplicationMethod = activityThread.getMethod("currentApplication");
            // currentApplication is static, so invoke gets a null target.
            Application application = (Application) currentApplicationMethod.invoke(null, null);
            if (application != null)
                appContext = application.getApplicationContext();
        } catch (Exception ignored) {
        }
        // With a null appContext the data-directory attempt returns false at once.
        loadLibraryWithFallback(appContext, libName);
    }
}
