// Stand-in for the camera core's face-rig registry (com.core.glcore.util): holds the handler that
// the native face rig (not here) loads its models from.
package com.core.glcore.util;

public class FacerigHelper {
    private static volatile FaceRigHandler handler;

    public static void registerFaceRigHandler(FaceRigHandler faceRigHandler) {
        handler = faceRigHandler;
    }

    public static FaceRigHandler getFaceRigHandler() {
        return handler;
    }
}
