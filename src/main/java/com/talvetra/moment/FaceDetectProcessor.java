/*
 * Runs face detection on camera frames through a native VideoProcessor. prepareFrame must run
 * first, because it fills the FrameBuffer and FrameParams that detect later passes to
 * ProcessFrame. detect also queues the model load when exactly two model paths are set.
 * setModelPaths clears modelLoading so that the next detect reloads, and release frees the
 * processor and drops the result callback.
 */
package com.talvetra.moment;

import android.text.TextUtils;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.FrameBuffer;
import com.core.glcore.cv.FrameParams;
import com.cosmos.mdlog.MDLog;
import com.talvetra.moment.callback.Listeners;
import com.talvetra.moment.util.SmoothConfig;
import com.welnotec.videoprocessor.VideoParams;
import com.welnotec.videoprocessor.VideoProcessor;

import common.util.thread.pool.ThreadPool;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Wraps VideoProcessor. The model loads on a pool thread; frames are processed on the caller's
 * thread once a processor exists. Loading, processing and release hold this object's lock, so a
 * frame that arrives while a load runs waits for it.
 */
public class FaceDetectProcessor {
    private VideoProcessor videoProcessor;
    private FrameBuffer frameBuffer;
    private FrameParams frameParams;

    /**
     * Its two entries are passed to LoadModel as the first and second arguments; a list of any
     * other size disables loading.
     */
    private List<String> modelPaths = null;
    /**
     * Set when setModelPaths replaces one two-path list with a different one, so that the load
     * task frees the old processor before it loads again.
     */
    private boolean modelChanged;
    private Listeners.ResultListener callback = null;
    /**
     * True from the moment a load is queued until that load fails or setModelPaths runs. Because
     * it stays true after a successful load, detect does not reload on every frame. setModelPaths
     * writes it without holding the lock.
     */
    private volatile boolean modelLoading = false;
    /**
     * Limits the code 1009 report to the first failed load; it is never cleared.
     */
    private boolean loadFailed = false;
    /**
     * Time of that first reported failure. A nonzero value tells release that a failure was
     * reported.
     */
    private long loadStartTime = 0;

    public FaceDetectProcessor() {

    }

    /**
     * If a failure was reported and no load is pending, reports code 1010 with the time elapsed
     * since that failure. It then frees the native processor, and a later detect builds a new one.
     */
    public synchronized void release() {
        if (callback != null && !modelLoading && loadStartTime != 0) {
            String info = "Load face Detect mode always failed !!! CostTime:" + (System.currentTimeMillis() - loadStartTime);
            callback.onResult(1010, info);
            MDLog.e("ImageProcess", info);
        }
        if (videoProcessor != null) {
            videoProcessor.Release();
            videoProcessor = null;
        }

        if (callback != null) {
            callback = null;
        }

        MDLog.i("ImageProcess", "FaceDetectProcessor release !!!");
    }

    public synchronized void detect(final Frame frame, float scale) {
        // Loading is attempted only with exactly two paths. With null or any other size, frames
        // are processed only by a processor that already exists.
        if (modelPaths != null && modelPaths.size() == 2) {
            // After a failed load modelLoading is false again, so each later frame queues another
            // attempt.
            if (!modelLoading) {
                modelLoading = true;
                // the model is loaded off the calling thread
                ThreadPool.execute(2, new Runnable() {
                    @Override
                    public void run() {
                        synchronized (FaceDetectProcessor.this) {
                            // On a path change the old processor is released here, on the load
                            // thread, not in setModelPaths.
                            if (modelChanged && videoProcessor != null) {
                                videoProcessor.Release();
                                videoProcessor = null;
                                modelChanged = false;
                            }

                            if (videoProcessor == null) {
                                videoProcessor = new VideoProcessor();
                            }

                            // modelPaths is read when the task runs, so a list set after queuing
                            // is the one that gets loaded.
                            if (!videoProcessor.LoadModel(modelPaths.get(0), modelPaths.get(1))) {
                                modelLoading = false;
                                if (callback != null && !loadFailed) {
                                    loadFailed = true;
                                    loadStartTime = System.currentTimeMillis();
                                    callback.onResult(1009, "Load face Detect mode failed !!!");
                                }
                                MDLog.e("ImageProcess", "Load face Detect mode failed !!!");
                            }
                        }
                    }
                });
            }
        }

        // frameParams and frameBuffer come from prepareFrame, which must already have run once a
        // processor exists.
        if (videoProcessor != null) {
            frameParams.setScale(scale);
            frame.setParams(frameParams.getParams());
            boolean status_ = videoProcessor.ProcessFrame(frameBuffer.getImage(), frameParams.getVideoParams(), frame.getVideoInfo());
            // Status is set to 0 only on success; a failed call leaves the frame's previous status
            // unchanged.
            if (status_) {
                frame.setStatus(0);
            }
        }
    }

    /**
     * Marks a model change only when the old and new lists both hold two paths and either path
     * differs under TextUtils.equals, e.g. [a, b] replaced by [a, c]. A first list, or a null one,
     * just replaces the field. In every case modelLoading is cleared, so the next detect queues a
     * load.
     */
    public void setModelPaths(List<String> modelPaths) {
        if (this.modelPaths != null && this.modelPaths.size() == 2 && modelPaths != null && modelPaths.size() == 2) {
            if (!TextUtils.equals(modelPaths.get(0), this.modelPaths.get(0))
                    || !TextUtils.equals(modelPaths.get(1), this.modelPaths.get(1))) {
                modelChanged = true;
                modelLoading = false;
            }
        }
        this.modelPaths = modelPaths;
        modelLoading = false;
        MDLog.i("ImageProcess", "FaceDetectProcess faceDetectModelPath = " + modelPaths);
    }

    public void prepareFrame(byte[] img, int width, int height, int pixel_format, int degree, boolean mirror,
                             boolean need_avatars, boolean need_neutral_frame_for_reshaping_face, boolean need_beauty, int mode) {
        // Both objects are created together on the first call and then reused; this and every
        // later call overwrites their settings.
        if (frameBuffer == null && frameParams == null) {
            frameBuffer = new FrameBuffer();
            frameParams = new FrameParams(1);
            frameParams.setType(1);
        }
        frameBuffer.setFormat(pixel_format);
        frameBuffer.setWidth(width);
        frameBuffer.setHeight(height);
        // ByteBuffer.wrap(img).array() returns img itself, so the buffer refers to the caller's
        // array, which must stay unchanged until detect has used it.
        frameBuffer.setData(ByteBuffer.wrap(img).array());
        frameBuffer.setLength(img.length);
        // The stride equals width for format 17 and four times width for format 4. A format not
        // listed keeps the stride from the previous call.
        switch (pixel_format) {
            case 17:
                frameBuffer.setStride(width);
                break;
            case 25:
                frameBuffer.setStride(width * 3);
                frameBuffer.setStride(width);
                break;
            case 4:
                frameBuffer.setStride(width * 4);
                break;
        }
        // For a non-negative degree, rotation is reduced into 0..359 (450 gives 90), while the
        // origin degree keeps the raw value.
        frameParams.setRotation(degree % 360);
        frameParams.setVersion(1);
        frameParams.setOriginDegree(degree);
        frameParams.setMirror(mirror);
        frameParams.setDetectEnabled(true);
        frameParams.setAsync(false);
        frameParams.setUseGpu(false);
        frameParams.setFaceLimit(0);
        frameParams.setDetectInterval(0);
        frameParams.setNeedAvatars(need_avatars);
        frameParams.setNeedNeutralFrame(need_neutral_frame_for_reshaping_face);
        frameParams.setAngleThreshold(45);
        frameParams.setTimeThreshold(2000);
        frameParams.setSmoothFactor(0.01);

        frameParams.setLogEnabled(false);
        frameParams.setProcessMode(mode);
        // With the new smoothing, the smooth type follows need_beauty (0 with beauty, 2 without)
        // and frame_interval_ is 15. Otherwise the smoothing flags keep their earlier values and
        // the interval is 8.
        if (SmoothConfig.isNewSmoothEnabled()) {
            frameParams.setSmoothEnabled(true);
            frameParams.setSmoothType(need_beauty ? 0 : 2);
            frameParams.getProcessParams().frame_interval_ = 15;
        } else {
            frameParams.getProcessParams().frame_interval_ = 8;
        }
        frameParams.setMultiThread(false);
        frameParams.setNeedBeauty(need_beauty);
    }

}
