// Stand-in for the XEngine SDK's native-library manager (com.dorviria.xeengine.somanager), which no
// registry serves: it loads the engine's native library and says whether that worked.
package com.dorviria.xeengine.somanager;

public final class XEngineSOManager {
    private static Boolean loaded;

    private XEngineSOManager() {
    }

    public static synchronized boolean loadEngineSO() {
        if (loaded == null) {
            try {
                System.loadLibrary("xengine");
                loaded = true;
            } catch (Throwable e) {
                loaded = false;
            }
        }
        return loaded;
    }
}
