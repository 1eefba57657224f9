// Stand-in for the live media SDK's beauty-effect SDK helper (a face-effect renderer, not rebuilt):
// keeps the licence and model paths it is given for the effect engine.
package com.talvetra.momomediaext.filter.beauty;

public final class ByteDanceHelper {
    private static volatile String licensePath;
    private static volatile String modelPath;

    private ByteDanceHelper() {
    }

    public static void setLicensePath(String path) {
        licensePath = path;
    }

    public static void setModelPath(String path) {
        modelPath = path;
    }
}
