// The recorder SDK's CV model loader (com.mm.sysalia.cv.modelloader, no file in the first commit):
// asks the CV center for each model the moment engine uses and hands the found files to the sink
// through the callbacks in modelloader.
package com.mm.sysalia.cv.modelloader;

import com.talvetra.cvcenter.loader.ModelLoadManager;

import java.util.Collections;

import modelloader.BodyLandmarkModelCallback;
import modelloader.CartoonModelCallback;
import modelloader.FaceRigModelCallback;
import modelloader.HandGestureModelCallback;
import modelloader.MaceMomentModelCallback;
import modelloader.ModelController;
import modelloader.MomentModelSink;
import modelloader.OdModelCallback;

public class CVCenterModelLoader extends ModelController {
    public static final int MODEL_OD = 2;
    public static final int MODEL_MACE_MOMENT = 3;
    public static final int MODEL_FACE_RIG = 9;
    public static final int MODEL_HAND_GESTURE = 10;
    public static final int MODEL_CARTOON = 11;
    public static final int MODEL_BODY_LANDMARK = 18;

    public final Object modelLock = new Object();
    public MomentModelSink modelSink;
    private boolean faceRigModelLoaded;

    public CVCenterModelLoader(MomentModelSink sink) {
        super(sink);
        modelSink = sink;
    }

    /** The face detection model every beauty pass needs. */
    public static String getModelName() {
        return "mmcv_android_facedetect_model";
    }

    /** The face detection model that the face rig loads beside its own. */
    public static String getFdModelName() {
        return getModelName();
    }

    public String getModelName(int modelId) {
        switch (modelId) {
            case MODEL_OD:
                return "mmcv_android_od_model";
            case MODEL_MACE_MOMENT:
                return "mmcv_android_mace_moment_sg_model";
            case MODEL_FACE_RIG:
                return "mmcv_android_facerigv3_model";
            case MODEL_HAND_GESTURE:
                return "mmcv_android_handgesture_model";
            case MODEL_CARTOON:
                return "mmcv_android_cartoon_model";
            case MODEL_BODY_LANDMARK:
                return "mmcv_android_live_bodylandmark_model";
            default:
                return getModelName();
        }
    }

    public static void setFaceRigModelLoaded(CVCenterModelLoader loader, boolean loaded) {
        loader.faceRigModelLoaded = loaded;
    }

    public boolean isFaceRigModelLoaded() {
        return faceRigModelLoaded;
    }

    private void load(int modelId, ModelLoadManager.OnModelLoadListener callback) {
        ModelLoadManager.getInstance().loadModels(
                Collections.singletonMap(modelId, getModelName(modelId)), callback);
    }

    @Override
    public void start() {
        synchronized (modelLock) {
            modelSink = sink;
        }
        load(MODEL_OD, new OdModelCallback(this));
        load(MODEL_MACE_MOMENT, new MaceMomentModelCallback(this));
        load(MODEL_FACE_RIG, new FaceRigModelCallback(this));
        load(MODEL_HAND_GESTURE, new HandGestureModelCallback(this));
        load(MODEL_BODY_LANDMARK, new BodyLandmarkModelCallback(this));
        load(MODEL_CARTOON, new CartoonModelCallback(this, MODEL_CARTOON));
    }

    @Override
    public void stop() {
        synchronized (modelLock) {
            modelSink = null;
        }
    }
}
