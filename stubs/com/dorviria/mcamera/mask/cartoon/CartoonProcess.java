// Stand-in for the camera SDK's cartoon effect (com.dorviria.mcamera.mask.cartoon), a native model
// that is not here: it keeps the model path it is given for its next load.
package com.dorviria.mcamera.mask.cartoon;

public class CartoonProcess {
    private static volatile String modelPath;

    public static void resetPath(String path) {
        modelPath = path;
    }

    public static String getModelPath() {
        return modelPath;
    }
}
