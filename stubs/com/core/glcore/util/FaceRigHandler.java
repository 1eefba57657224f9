// Stand-in for the camera core's face-rig model source (com.core.glcore.util): the native face rig
// asks it for its model bytes and reports its state.
package com.core.glcore.util;

public interface FaceRigHandler {
    class FaceRigAnim {
    }

    byte[] onLoadFaceRigModel();

    byte[] onLoadFaModel();

    byte[] onLoadFdModel();

    byte[] onAssembleFaceRigFeature();

    void onSaveFadeRigFeature(byte[] bytes);

    void onFaceDetect(int faceCount);

    void onStartFaceRigModel();

    void onStopFaceRigModel();

    void onFaceRigStatusChanged(boolean enable, FaceRigAnim faceRigAnim);
}
