/*
 * Runs a native cartoon-face effect on camera frames, keeping one Cartoonface instance, its model
 * and a reused output object. processFrame lazily creates the instance and starts a model load,
 * either inline or on a pool thread. Once the model is loaded, it feeds the first face's landmarks
 * and angles plus the raw frame bytes to the instance. setModelPath only marks the model dirty;
 * the next processFrame tears down the old instance and reloads. scheduleRelease queues release
 * after a delay under id 753, and each processFrame cancels it.
 */
package com.talvetra.moment.effect;

import com.core.glcore.cv.FaceInfo;
import com.core.glcore.cv.Frame;
import com.core.glcore.cv.FrameInput;
import com.core.glcore.util.DetectDelayStopHelper;
import com.welnotec.cartoonface.Cartoonface;
import com.welnotec.cartoonface.CartoonfaceInfo;
import com.welnotec.cartoonface.CartoonfaceParams;

import lib.kit.core.thread.ThreadPoolUtil;

public class CartoonProcessor {

    private CartoonfaceParams params;
    private Cartoonface cartoonface;
    private FrameInput frameInput;
    private CartoonfaceInfo cartoonInfo;
    /**
     * loading stays true after an attempt until release or a path change resets it, so a failed
     * load is not retried with the same path.
     */
    private volatile boolean loading = false;
    private volatile boolean modelLoaded = false;
    private volatile boolean modelDirty = false;
    /**
     * Starts true, so scheduleRelease does nothing until processFrame has run at least once.
     */
    private volatile boolean released = true;
    public volatile String modelPath = null;

    private void loadModel(boolean sync) {
        if (sync) {
            if (modelPath != null && !loading && !modelLoaded) {
                loading = true;
                modelLoaded = cartoonface.LoadModel(modelPath);
                if (!modelLoaded) {
                    String.format("crying face model is invalid:%s", modelPath);
                }
            }
        } else {
            if (modelPath != null && !loading && !modelLoaded) {
                loading = true;
                // The instance and path are captured so the pool thread loads into the object that
                // existed when the load started.
                final Cartoonface instance = cartoonface;
                final String path = modelPath;
                ThreadPoolUtil.execute(2, new Runnable() {
                    @Override
                    public void run() {
                        boolean loaded = instance.LoadModel(path);
                        synchronized (CartoonProcessor.this) {
                            // If release or a path change replaced the instance meanwhile, this
                            // result belongs to a discarded object and is ignored.
                            if (cartoonface == instance) {
                                modelLoaded = loaded;
                            }
                        }
                        if (!loaded) {
                            String.format("crying face model is invalid:%s", modelPath);
                        }
                    }
                });
            }
        }
    }

    public void scheduleRelease() {
        if (released) {
            return;
        }

        released = true;
        DetectDelayStopHelper.getInstance().delayRelease(753, new Runnable() {
            @Override
            public void run() {
                release();
            }
        });
    }

    public String getModelPath() {
        return modelPath;
    }

    public synchronized CartoonfaceInfo process(Frame frame) {
        // Format 17 with a synchronous load, so the first call with a model path set loads the
        // model inline before processing.
        return processFrame(frame, 17, true);
    }

    public synchronized CartoonfaceInfo processFrame(Frame frame, int inputFmt, boolean sync) {
        // Any release queued by scheduleRelease is cancelled because the processor is in use
        // again.
        DetectDelayStopHelper.getInstance().cancelRelease(753);
        released = false;

        if (modelDirty) {
            if (cartoonface != null) {
                cartoonface.Release();
                cartoonface = null;
                cartoonInfo = null;
            }
            modelLoaded = false;
            loading = false;
            modelDirty = false;
        }

        if (cartoonface == null) {
            cartoonface = new Cartoonface();
        }
        loadModel(sync);
        if (cartoonInfo == null) {
            cartoonInfo = new CartoonfaceInfo();
        }

        if (frame.getFaceCount() >= 1) {
            if (params == null) {
                params = new CartoonfaceParams();
            }

            params.fliped_show_ = frame.flipShow;
            params.rotate_degree_ = frame.rotateDegree;
            params.restore_degree_ = frame.restoreDegree;
            if (frame.getFaceInfo(0) != null) {
                FaceInfo faceInfo = frame.getFaceInfo(0);
                params.orig_landmarks_222_ = faceInfo.getLandmarks222();
                params.eular = faceInfo.getEulerAngles();
            }

            if (frameInput == null) {
                frameInput = new FrameInput();
            }
            frameInput.setFormat(inputFmt);
            frameInput.setData(frame.data);
            frameInput.setDataLength(frame.data.length);
            frameInput.setWidth(frame.getImageWidth());
            frameInput.setHeight(frame.getImageHeight());
            frameInput.setStep(frame.getImageWidth());

            // While an async load is still running, the frame passes through and the returned info
            // keeps its previous contents.
            if (modelLoaded) {
                frame.fillParams(params);
                cartoonface.ProcessFrame(frameInput.getFrame(), params, cartoonInfo);
            }
        } else {
            // clear data
            cartoonInfo.warp_mat = null;
            cartoonInfo.mask_ = null;
            cartoonInfo.mask_width = 0;
            cartoonInfo.mask_height = 0;
        }

        // The same object is returned on every call until release, so callers see it overwritten
        // by the next frame.
        return cartoonInfo;
    }

    public synchronized void release() {
        if (cartoonface != null) {
            cartoonface.Release();
            cartoonface = null;
            cartoonInfo = null;
        }

        loading = false;
        modelLoaded = false;
    }

    public void setModelPath(String path) {
        if (path != null && (modelPath == null || !modelPath.equals(path))) {
            modelDirty = true;
            modelPath = path;
        }
    }
}
