// Stand-in for the camera core's segmentation helper (a vision model: no model runs here). It
// keeps the model path and the geometry of the frames the model would be given.
package com.core.glcore.util;

public class SegmentHelper {
    private static String modelPath;
    private static int width;
    private static int height;
    private static int rotateDegree;
    private static int restoreDegree;
    private static boolean frontCamera;

    public static void setModelPath(String path) {
        modelPath = path;
    }

    public static String getModelPath() {
        return modelPath;
    }

    public static void setWidth(int w) {
        width = w;
    }

    public static void setHeight(int h) {
        height = h;
    }

    public static void setRotateDegree(int degree) {
        rotateDegree = degree;
    }

    public static void setRestoreDegree(int degree) {
        restoreDegree = degree;
    }

    public static void setIsFrontCamera(boolean front) {
        frontCamera = front;
    }
}
