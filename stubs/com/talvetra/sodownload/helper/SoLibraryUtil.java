// Stand-in for the so-download SDK's native library checks (com.talvetra.sodownload.helper).
// A library counts as available when the JVM can load it; the SDK's downloaded native package
// (unpacked .so files for the device's ABI) is never installed on this machine.
package com.talvetra.sodownload.helper;

import java.util.HashMap;
import java.util.Map;

public final class SoLibraryUtil {
    private static final Map<String, Boolean> LOADED = new HashMap<>();

    private SoLibraryUtil() {
    }

    /** Whether the SDK's downloaded native package is unpacked and loaded: never here. */
    public static boolean isInstalled() {
        return false;
    }

    /** Loads the native library once; later calls answer from the first attempt. */
    public static synchronized boolean isLibraryAvailable(String libName) {
        if (libName == null) {
            return true; // no library named: nothing to load
        }
        Boolean loaded = LOADED.get(libName);
        if (loaded == null) {
            try {
                System.loadLibrary(libName);
                loaded = true;
            } catch (Throwable e) {
                loaded = false;
            }
            LOADED.put(libName, loaded);
        }
        return loaded;
    }
}
