/*
 * Feeds camera frames with all detected faces to the shared StylizeFaceEngine and returns its
 * output object. processFrame returns null while the engine is busy or has no ready model,
 * requesting a reload in the latter case. setModelPath starts an asynchronous load only when the
 * engine holds a different or empty path.
 */
package com.talvetra.moment.effect;

import android.text.TextUtils;

import com.core.glcore.cv.FaceInfo;
import com.core.glcore.cv.Frame;
import com.core.glcore.cv.FrameInput;
import com.welnotec.stylizeface.StylizefaceInfo;
import com.welnotec.stylizeface.StylizefaceParams;

public class StylizeFaceProcessor {
    private StylizefaceParams params;
    private FrameInput frameInput;
    private StylizefaceInfo info;

    public synchronized StylizefaceInfo process(Frame frame) {
        // Format 17, scale factor -1 and an asynchronous reload when the model is not ready.
        return processFrame(frame, 17, -1.0F, false);
    }

    public synchronized StylizefaceInfo processFrame(Frame frame, int inputFmt, float scaleFactor, boolean sync) {
        StylizeFaceEngine engine = StylizeFaceEngine.getInstance();

        if (engine.busy) {
            // Dropping info makes the first call after the load build a new output object.
            info = null;
            return null;
        }

        if (!engine.modelReady) {
            // reload skips work when loading is already set, so repeated frames do not stack
            // loads.
            engine.reload(sync);
            return null;
        }

        if (info == null) {
            info = new StylizefaceInfo();
        }

        if (frame.getFaceCount() >= 1) {
            if (params == null) {
                params = new StylizefaceParams();
            }

            params.fliped_show_ = frame.flipShow;
            params.rotate_degree_ = frame.rotateDegree;
            params.restore_degree_ = frame.restoreDegree;

            int size = frame.getFaceCount();
            // Arrays are rebuilt per call and sized to the face count; for example, two faces give
            // two landmark and two angle entries.
            params.orig_landmarks_222_all = new float[size][];
            params.eular_all = new float[size][];

            for (int i = 0; i < size; i++) {
                FaceInfo faceInfo = frame.getFaceInfo(i);
                params.orig_landmarks_222_all[i] = faceInfo.getLandmarks222();
                params.eular_all[i] = faceInfo.getEulerAngles();
            }

            params.scale_factor_ = scaleFactor;

            if (frameInput == null) {
                frameInput = new FrameInput();
            }

            frameInput.setFormat(inputFmt);
            frameInput.setData(frame.data);
            frameInput.setDataLength(frame.data.length);
            frameInput.setWidth(frame.getImageWidth());
            frameInput.setHeight(frame.getImageHeight());
            frameInput.setStep(frame.getImageWidth());

            if (engine.modelReady) {
                frame.fillParams(params);
                engine.ProcessFrame(frameInput.getFrame(), params, info);
            }
        } else {
            // clear data
            info.warp_mat_all = null;
            info.mask_all = null;
            info.mask_width = 0;
            info.mask_height = 0;
        }

        return info;
    }

    public void reset() {
        StylizeFaceEngine.getInstance().Reset();
    }

    public void setModelPath(String path) {
        StylizeFaceEngine engine = StylizeFaceEngine.getInstance();

        // A null path with a stored path still calls loadModel, which then clears the engine's
        // stored path.
        if (TextUtils.isEmpty(engine.modelPath) || !engine.modelPath.equals(path)) {
            engine.loadModel(false, path);
        }
    }
}
