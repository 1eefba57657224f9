// Stand-in for the CV SDK's platform helper (com.welnotec).
package com.welnotec;

public class OsUtils {
    public static boolean isWindows() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }

    /** True while models load synchronously elsewhere and detectors must not run; never here. */
    public static boolean maceSyncLoading() {
        return false;
    }
}
