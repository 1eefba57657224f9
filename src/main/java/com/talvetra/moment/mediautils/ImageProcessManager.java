/*
 * Runs per-frame analysis of camera preview bytes and attaches the results to a Frame.
 * processImage is the entry point: it runs the bareness check, takes a Frame from the frame
 * provider or makes a new one, returns null when no feature flag is on, and otherwise runs the
 * enabled stages in a fixed order: face pipeline, tietie heart, hand segment, mask, effect, extra
 * feature and body landmark/warp. Setters only store flags and tuning values, which the next
 * processImage call reads. Several stages share static state in helper classes, which must be
 * configured before their process calls. release tears down processors, using lock and the object
 * monitor to keep the face processor and body warper from being freed mid-frame.
 */
package com.talvetra.moment.mediautils;

import com.core.glcore.config.PreviewConfig;
import com.core.glcore.cv.CvFrame;
import com.core.glcore.cv.CvParams;
import com.core.glcore.cv.FacerigInfo;
import com.core.glcore.cv.Frame;
import com.core.glcore.util.BeautyScoreHelper;
import com.core.glcore.util.BodyLandData;
import com.core.glcore.util.BodyLandHelper;
import com.core.glcore.util.FacerigHelper;
import com.core.glcore.util.HandSegmentHelper;
import com.core.glcore.util.SegmentHelper;
import com.core.glcore.util.TietieHeartHelper;
import com.cosmos.mdlog.MDLog;
import com.talvetra.moment.callback.Listeners;
import com.talvetra.moment.effect.CartoonProcessor;
import com.talvetra.moment.effect.QrCodeDetector;
import com.talvetra.moment.effect.StylizeFaceProcessor;
import com.talvetra.moment.util.DeviceUtil;
import com.talvetra.moment.util.FileUtil;
import com.welnotec.bodylandmark.BodyLandmarkPostInfo;
import com.welnotec.facerecog4pet.FaceRecog4Pet;
import com.welnotec.facerecog4pet.FaceRecog4PetInfo;
import com.welnotec.handsg.HandsgInfo;
import com.welnotec.videoprocessor.VideoParams;

import java.nio.ByteBuffer;
import java.util.List;

public class ImageProcessManager {
    private static final String TAG = "ImageProcess";

    /**
     * Notified at the start of processFrame, so it fires only for frames where face detection is
     * enabled.
     */
    protected Listeners.StartListener frameListener;
    private CartoonProcessor maskProcessor;
    private StylizeFaceProcessor effectProcessor;
    private QrCodeDetector extraProcessor;
    private boolean maskSegmentEnabled;
    /**
     * Guards faceProcessor between faceProcessor.detect in processFrame and release, which nulls
     * it.
     */
    protected Object lock = new Object();
    /**
     * Created only by loadDigimonModel when digimon mode is requested; in that mode it replaces
     * faceProcessor.detect in processFrame.
     */
    private FaceRecog4Pet faceRecognizer = null;
    private Listeners.DataListener featureCallback = null;
    private BarenessChecker barenessChecker;
    private String barenessImagePath = null;
    /**
     * This value and the scale, expression, eye-switch and smoothing fields below are handed to
     * faceProcessor.prepare on every face-enabled frame.
     */
    private boolean dokiBeautyEnabled = false;
    private float faceThinScale = 0;
    private float faceEyeScale = 0;
    private boolean faceExpressionDetectActive = false;
    private BodyWarper bodyWarper = null;
    /**
     * Read by processBodyLand on every frame: it chooses whether the warp block runs and is
     * negated into the needSk argument of detectBodyLand.
     */
    private Boolean bodyWrapEnabled = false;
    private boolean handSegmentEnabled;
    private boolean faceEffectEnabled;
    private boolean extraFeatureEnabled;
    private float bodyWarpWidth = 0;
    private float bodyWarpScaleFactor = 0.55f;
    private float bodyWarpLegsLength = 0;
    /**
     * Overwritten by every processImage call; used as the rotation whenever config.rotation is 0.
     */
    private int restoreDegree = 0;
    /**
     * Replaced by every processImage call, so the constructor's value only matters until the first
     * frame.
     */
    PreviewConfig config;
    private boolean frontCamera = false;
    private boolean digimonMode = false;
    private FaceProcessor faceProcessor;
    /**
     * Gates the whole processFrame face pipeline and is one of the flags checked for the early
     * null return.
     */
    private boolean faceDetected = false;
    private Listeners.ResultListener outputConfig;
    private Listeners.RenderProvider makeupProcessor;
    private Listeners.FrameProcessor frameProvider;
    private boolean makeupForced;
    private boolean tietieHeartEnabled;
    /**
     * Starts at 1, but setAwlFaceType never stores 1 because it maps 1 to 9.
     */
    private int awlFaceType = 1;
    /**
     * Copy of the frame bytes for body landmark detection. It is reallocated only when a frame is
     * larger than the current buffer, so it never shrinks.
     */
    private byte[] bodyLandBuffer;
    protected long lastProcessTimeMillis = 0;
    private boolean eyeClassicSwitch = false;
    /**
     * One-shot request, cleared by runFaceRecog once a feature has been delivered to
     * featureCallback.
     */
    private boolean needFeatureData = false;
    /**
     * Shared CvFrame: processImage also passes it to processFrame as the face pipeline input, and
     * detectBodyLand later refills it with the copied buffer in the same call.
     */
    private CvFrame bodyLandFrame;
    /**
     * Reused for every face-enabled frame rather than rebuilt per call.
     */
    private CvParams faceFrameParams;
    /**
     * Lazily created by detectBodyLand and refilled in place each time. The same object is
     * attached to frames and handed to the body warper, so all of them see the latest result.
     */
    private BodyLandmarkPostInfo bodyLandInfo;

    /**
     * Cleared while detectBodyLand runs and set again after it returns.
     */
    private boolean bodyLandIdle = true;
    /**
     * These three fields are volatile so that setter calls from another thread are seen by the
     * processing thread. previousSmoothingLevel is the value restoreSmoothingLevel goes back to.
     */
    private volatile boolean paused = false;
    private volatile int smoothingLevel = 1;
    private volatile int previousSmoothingLevel = 1;

    /**
     * Builds the face, bareness, mask, effect and extra processors up front; the face recognizer
     * and body warper are created later, on demand.
     */
    public ImageProcessManager(PreviewConfig config) {
        this.config = config;
        faceProcessor = new FaceProcessor();
        barenessChecker = new BarenessChecker();
        maskProcessor = new CartoonProcessor();
        effectProcessor = new StylizeFaceProcessor();
        extraProcessor = new QrCodeDetector();
        bodyLandFrame = new CvFrame();
        faceFrameParams = new CvParams(1);
        faceFrameParams.setSubType(1);
    }

    /**
     * Only called when maskSegmentEnabled is set, so the null branch is reached here only when
     * maskProcessor is null.
     */
    private void applyMaskSegment(Frame frame) {
        if (maskProcessor != null && maskSegmentEnabled) {
            frame.cartoonInfo = maskProcessor.process(frame);
        } else {
            frame.cartoonInfo = null;
        }
    }

    private void applyEffectSegment(Frame frame) {
        if (effectProcessor != null && faceEffectEnabled) {
            frame.stylizeInfo = effectProcessor.process(frame);
        } else {
            frame.stylizeInfo = null;
        }
    }

    /**
     * Limits the level to 1..2 on low-end devices and 1..3 otherwise. For example 5 becomes 2 or
     * 3, and 0 becomes 1.
     */
    private int clampSmoothingLevel(int level) {
        if (DeviceUtil.isLowEndDevice()) {
            return Math.min(Math.max(level, 1), 2);
        } else {
            return Math.min(Math.max(level, 1), 3);
        }
    }

    /**
     * Unlike the mask and effect steps, this writes no result on the enabled path: it only hands
     * the frame to the detector.
     */
    private void applyExtraFeature(Frame frame) {
        if (extraProcessor != null && extraFeatureEnabled) {
            extraProcessor.setFrame(frame);
        } else {
            frame.qrCodeInfo = null;
        }
    }


    /**
     * True only when a renderer exists and either its makeup level reports an active effect or
     * makeup is forced.
     */
    private boolean isMakeupEnabled() {
        return makeupProcessor != null && makeupProcessor.getRenderer() != null
                && (makeupProcessor.getRenderer().getMakeupLevel().isEffectActive() || makeupForced);
    }

    /**
     * Writes into SegmentHelper's static state. runFrameSegment and the beauty-score step read the
     * rotation back from it, so processFrame calls this first. When config.rotation is nonzero the
     * rotation is 270 minus it: 90 gives 180, and 270 gives 0.
     */
    private void configureSegmentHelper() {
        if (config != null) {
            SegmentHelper.setWidth(config.width);
            SegmentHelper.setHeight(config.height);
            int rotateDegree = 0;
            if (config.rotation == 0) {
                rotateDegree = restoreDegree;
            } else {
                rotateDegree = 270 - config.rotation;
            }
            SegmentHelper.setRotateDegree(rotateDegree);
            SegmentHelper.setRestoreDegree(restoreDegree);
            SegmentHelper.setIsFrontCamera(frontCamera);
        }
    }

    /**
     * Does nothing when config is null. It builds a new CvFrame on each call, with the row step
     * equal to the width, and needs frame.frameData, which processImage sets before calling. The
     * rotation follows the same rule as configureSegmentHelper.
     */
    private void runHandSegment(Frame frame) {
        if (config != null) {
            HandSegmentHelper.setWidth(config.width);
            HandSegmentHelper.setHeight(config.height);
            int rotateDegree = 0;
            if (config.rotation == 0) {
                rotateDegree = restoreDegree;
            } else {
                rotateDegree = 270 - config.rotation;
            }
            HandSegmentHelper.setRotateDegree(rotateDegree);
            HandSegmentHelper.setRestoreDegree(restoreDegree);
            CvFrame inputFrame = new CvFrame();
            inputFrame.setFormat(17);
            inputFrame.setData(frame.frameData);
            inputFrame.setDataLength(frame.frameData.length);
            inputFrame.setWidth(frame.getWidth());
            inputFrame.setHeight(frame.getHeight());
            inputFrame.setStep(frame.getWidth());
            CvParams params = new CvParams(7);
            params.setFrontCamera(frame.frontCamera);
            params.setRotateDegree(HandSegmentHelper.getRotateDegree());
            params.setRestoreDegree(HandSegmentHelper.getRestoreDegree());
            HandsgInfo info = HandSegmentHelper.process(inputFrame, params, frame);
            if (info != null) {
                HandSegmentHelper.dispatchSegmentInfo(info, frame);
            }
        }
    }

    /**
     * Overwrites the caller's CvFrame with this frame's bytes and size. It takes the camera side
     * and degrees from SegmentHelper, so configureSegmentHelper must have run for this frame.
     */
    private void runFrameSegment(Frame frame, CvFrame inputFrame) {
        if (frame == null || frame.frameData == null) {
            MDLog.e("lclc", "mmcv is null or mmcv.frameInfo is null");
            return;
        }
        CvParams params = new CvParams(4);
        inputFrame.setFormat(17);
        inputFrame.setData(frame.frameData);
        inputFrame.setDataLength(frame.frameData.length);
        inputFrame.setWidth(frame.getWidth());
        inputFrame.setHeight(frame.getHeight());
        inputFrame.setStep(frame.getWidth());
        params.setFrontCamera(SegmentHelper.isFrontCamera());
        params.setRotateDegree(SegmentHelper.getRotateDegree());
        params.setRestoreDegree(SegmentHelper.getRestoreDegree());
        frame.setSegmentInfo(SegmentHelper.process(inputFrame, params, frame));

    }

    /**
     * Runs only while a feature is requested. Each attempt reports its status; on status 0 it
     * delivers the feature and clears the request, so one request yields at most one feature.
     * Without a featureCallback the recognizer still runs and the request stays set.
     */
    private void runFaceRecog(CvFrame inputFrame, CvParams params) {
        if (faceRecognizer != null) {
            if (needFeatureData) {
                FaceRecog4PetInfo info = new FaceRecog4PetInfo();
                faceRecognizer.ProcessFrame(inputFrame.getFrame(), (VideoParams) params.getVideoParams(), info);
                if (featureCallback != null) {
                    featureCallback.onStatus(info.ret_state_);
                    if (info.ret_state_ == 0 && needFeatureData) {
                        featureCallback.onData(faceRecognizer.getFeature());
                        needFeatureData = false;
                    }
                }
            }
        }
    }

    /**
     * Has three independent parts: landmark detection when BodyLandHelper enables it, warping when
     * body wrap is on, and clearing the frame's body info when both are off. The buffer only
     * grows: after a 1000-byte frame, an 800-byte frame is copied into the first 800 bytes of the
     * same 1000-byte array.
     */
    private void processBodyLand(byte[] data, Frame frame) {
        if (bodyLandIdle && BodyLandHelper.isUseBodyLand()) {
            Frame f = frame;
            if (f == null) {
                f = new Frame();
            }
            if (bodyLandBuffer == null || bodyLandBuffer.length < data.length) {
                bodyLandBuffer = new byte[data.length];
            }
            System.arraycopy(data, 0, bodyLandBuffer, 0, data.length);
            bodyLandIdle = false;
            if (bodyLandBuffer != null) {
                detectBodyLand(bodyLandBuffer, f, !bodyWrapEnabled);
                bodyLandIdle = true;
            }
        }
        if (bodyWrapEnabled) {
            // The warp runs under the object monitor, which processFrame and release also hold, so
            // release cannot null bodyWarper in the middle of processing.
            synchronized (this) {
            if (bodyWarper == null) {
                bodyWarper = new BodyWarper();
            }
            bodyWarper.setParams(bodyWarpWidth, bodyWarpScaleFactor, bodyWarpLegsLength);
            Frame f = frame;
            if (f == null) {
                f = new Frame();
            }
            // Uses the same rotation rule as processImage and receives bodyLandInfo, which stays
            // null until detectBodyLand has run at least once.
            bodyWarper.process(f, config.width, config.height, config.rotation == 0 ? restoreDegree : 270 - config.rotation, restoreDegree, frontCamera, bodyLandInfo);
            if (f != null) {

                BodyLandData data1 = f.bodyLandData;
                if (data1 == null) {
                    data1 = new BodyLandData();
                    f.setBodyLandData(data1);
                }
                // Attaches the shared landmark result even on frames where detection did not run,
                // so it may hold an earlier result or null.
                data1.info = bodyLandInfo;

            }
            }
        }
        // With both landmark detection and warping off, the frame gets no body info.
        if (!bodyWrapEnabled && !BodyLandHelper.isUseBodyLand()) {
            if (frame != null) {
                frame.setBodyLandInfo(null);
            }
        }
    }

    /**
     * Takes the size from config, not from the frame, and uses the width as the row step.
     * ByteBuffer.wrap(...).array() returns the same array that was passed in. It attaches the
     * result only to a frame that has no bodyLandData yet, then publishes it through
     * BodyLandHelper.setBodyInfos.
     */
    private void detectBodyLand(byte[] data, Frame frame, boolean needSk) {
        CvParams params = new CvParams(5);
        bodyLandFrame.setFormat(17);
        bodyLandFrame.setWidth(config.width);
        bodyLandFrame.setHeight(config.height);
        bodyLandFrame.setData(ByteBuffer.wrap(data).array());
        bodyLandFrame.setDataLength(data.length);
        bodyLandFrame.setStep(config.width);
        params.setRotateDegree(config.rotation == 0 ? restoreDegree : 270 - config.rotation);
        params.setRestoreDegree(restoreDegree);
        params.setFrontCamera(frontCamera);
        params.setFastMode(true);
        if (bodyLandInfo == null) {
            bodyLandInfo = new BodyLandmarkPostInfo();
        }
        BodyLandHelper.process(bodyLandFrame, params, bodyLandInfo);
        if (frame != null) {
            if (frame.bodyLandData == null) {
                BodyLandData data1 = new BodyLandData();
                frame.bodyLandData = data1;
                data1.info = bodyLandInfo;
            }
        }
        BodyLandHelper.setBodyInfos(bodyLandInfo);
    }

    /**
     * Holds the object monitor for the whole face pipeline. The order matters: SegmentHelper is
     * configured before runFrameSegment and the beauty score read it, and faceProcessor.prepare
     * gets the current settings before detection. In digimon mode the face results are discarded
     * at the end.
     */
    private synchronized void processFrame(byte[] data, CvFrame inputFrame, CvParams params, Frame frame) {
        if(frameListener!=null){
            frameListener.onStart();
        }
        configureSegmentHelper();

        if (faceProcessor != null) {
            faceProcessor.prepare(config, data, inputFrame, params, restoreDegree, frontCamera, awlFaceType, faceThinScale, faceEyeScale, faceExpressionDetectActive, eyeClassicSwitch, dokiBeautyEnabled, isMakeupEnabled(), paused, smoothingLevel);
        }

        if (FacerigHelper.getUseAnimojiFaceRig()) {
            FacerigInfo result = FacerigHelper.process(inputFrame, params, frame);
            if (result != null) {
                frame.setFacerigInfo(result);
            }
        }

        // The face mode is set on the shared params before either detection branch.
        params.setFaceMode(2);
        if (digimonMode) {
            runFaceRecog(inputFrame, params);
        } else {
            // Holding lock here makes release wait for a detection in progress before it frees
            // faceProcessor.
            synchronized (lock) {
                if (faceProcessor != null) {
                    if (params.getFaceParams() != null) {
                        frame.maxFaces = params.getFaceParams().max_faces_;
                    }
                    faceProcessor.detect(inputFrame, params, frame, awlFaceType);
                }
            }
        }
        if (config.useSegment) {
            runFrameSegment(frame, inputFrame);
        }
        if (config.useBeautyScore) {
            BeautyScoreHelper.detectBeautyScore(inputFrame, frame, SegmentHelper.getRotateDegree());
        }
        // Digimon mode clears the face results, so later stages and callers see no faces.
        if (digimonMode) {
            frame.faceInfos = null;
            frame.faceFeatures = null;
        }
    }

    public void setBarenessResultListener(Listeners.RecordListener listener) {
        if (barenessChecker != null) {
            barenessChecker.setResultListener(listener);
        }
    }

    /**
     * The path is also kept so that reloadBarenessModel can apply it again.
     */
    public void setBarenessImagePath(String path) {
        this.barenessImagePath = path;
        if (barenessChecker != null) {
            barenessChecker.setImagePath(path);
        }
        MDLog.i(TAG, "barenessImagePath = " + barenessImagePath);
    }

    public void setDokiBeautyEnabled(boolean useBeauty) {
        this.dokiBeautyEnabled = useBeauty;
        MDLog.i(TAG, "isUseDokiBeauty = " + dokiBeautyEnabled);
    }

    /**
     * 得到调版胖瘦参数 (长腿)
     *
     * @return
     */
    public float getBodyWarpLegsLength() {
        return bodyWarpLegsLength;
    }

    /**
     * 设置调版胖瘦参数 (长腿)
     *
     * @param bodyWarpLegsLength
     */
    public void setBodyWarpLegsLength(float bodyWarpLegsLength) {
        this.bodyWarpLegsLength = bodyWarpLegsLength;
        MDLog.i(TAG, " bodyWarpLegsLength = " + bodyWarpLegsLength);
    }


    /**
     * 设置美颜等级， 超出等级范围取最大或最小值
     *
     * @param level
     */
    public void setSmoothingLevel(int level) {
        // Checks the current level, not the argument. When the current level is positive, it is
        // saved as the previous level and the clamped argument is stored: from 2, a request for 5
        // on a normal device leaves previous at 2 and current at 3.
        if (smoothingLevel > 0) {
            previousSmoothingLevel = this.smoothingLevel;
            this.smoothingLevel = clampSmoothingLevel(level);
        } else {
            this.smoothingLevel = previousSmoothingLevel;//取上一次的美颜等级
        }
    }

    /**
     * 设置模型路径
     *
     * @param path
     */
    public void setFaceRigModelPath(String path) {
        if (maskProcessor != null) {
            maskProcessor.setModelPath(path);
        }
    }

    /**
     * 开启表情检测
     *
     * @param use
     */
    public void setFaceExpressionDetect(boolean use) {
        faceExpressionDetectActive = use;
        MDLog.i(TAG, "isActiveFaceExpressionDetect = " + faceExpressionDetectActive);
    }

    /***
     * 得到算法处理耗时
     * @return
     */
    public long getLastProcessTime() {
        return lastProcessTimeMillis;
    }

    /**
     * 设置瘦脸参数
     *
     * @param dokiThinFaceScale 默认为0
     */
    public void setFaceThinScale(float dokiThinFaceScale) {
        this.faceThinScale = dokiThinFaceScale;
        MDLog.i(TAG, "mFaceThinScale = " + faceThinScale);
    }

    /**
     * 设置路径
     *
     * @param path
     */
    public void setEffectPath(String path) {
        if (effectProcessor != null) {
            effectProcessor.setModelPath(path);
        }
    }

    /**
     * 大眼经典切换开关
     *
     * @param isEyeClassicSwitch
     */
    public void setEyeClassicSwitch(boolean isEyeClassicSwitch) {
        this.eyeClassicSwitch = isEyeClassicSwitch;
        MDLog.i(TAG, "isEyeClassicSwitch = " + eyeClassicSwitch);
    }

    /**
     * 得到瘦脸参数
     *
     * @return
     */
    public float getFaceThinScale() {
        return this.faceThinScale;
    }

    /**
     * 设置大眼参数
     *
     * @param dokiEyeScale
     */
    public void setFaceEyeScale(float dokiEyeScale) {
        this.faceEyeScale = dokiEyeScale;
        MDLog.i(TAG, "mFaceEyeScale = " + faceEyeScale);
    }

    /**
     * 是否需要特征数据
     *
     * @param need
     */
    public void setNeedFeatureData(boolean need) {
        // Arms the one-shot feature request that runFaceRecog serves in digimon mode.
        this.needFeatureData = need;
        MDLog.i(TAG, "need feature data " + need);
    }

    public float getFaceEyeScale() {
        return this.faceEyeScale;
    }

    /***
     * 设置调版胖瘦
     * @param useBodywrap
     */
    public void setBodyWrapEnabled(boolean useBodywrap) {
        this.bodyWrapEnabled = useBodywrap;
        MDLog.i(TAG, "Need body wrap " + useBodywrap);
    }

    public void stopBarenessCheck() {
        if (barenessChecker != null) {
            barenessChecker.stop();
            MDLog.i(TAG, "ImageProcessManager stopBarenessCheck !!!");
        }
    }

    public void setFaceProcessorEnabled(boolean enabled) {
        if (faceProcessor != null) {
            faceProcessor.setEnabled(enabled);
        }
    }

    /**
     * Frees the face processor under lock so an in-flight detection finishes first. It releases
     * the static tietie, hand segment and body landmark helpers for the whole process, drops
     * outputConfig, and stops the extra-feature detector without nulling it.
     */
    public synchronized void release() {
        MDLog.i(TAG, "ImageProcessManager release !!!");

        if (faceRecognizer != null) {
            faceRecognizer.Release();
            faceRecognizer = null;
        }


        synchronized (lock) {
            if (faceProcessor != null) {
                faceProcessor.release();
                faceProcessor = null;
            }
        }

        if (barenessChecker != null) {
            barenessChecker.release();
            barenessChecker = null;
        }

        if (bodyWarper != null) {
            bodyWarper.release();
            bodyWarper = null;
        }
        TietieHeartHelper.getInstance().release();
        HandSegmentHelper.release();

        if (outputConfig != null) {
            outputConfig = null;
        }
        BodyLandHelper.release();

        if (extraProcessor != null) {
            extraProcessor.stop();
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Returns to the level saved by the last setSmoothingLevel call; that is 1 if
     * setSmoothingLevel was never called.
     */
    public void restoreSmoothingLevel() {
        smoothingLevel = previousSmoothingLevel;
    }

    /**
     * Returns null when no feature flag is set; otherwise returns a Frame filled by each enabled
     * stage and marked processed. It records the elapsed time on both paths, and that value is
     * read through getLastProcessTime.
     */
    public Frame processImage(byte[] data, PreviewConfig config, int restoreDegree, boolean isFrontCamera) {
        long startTime = System.currentTimeMillis();
        this.config = config;
        this.restoreDegree = restoreDegree;
        this.frontCamera = isFrontCamera;
        // The bareness check runs on every call, before the early return, so it works even with
        // all feature flags off.
        if (barenessChecker != null) {
            barenessChecker.check(data);
        }
        Frame frame = null;
        // A provider frame is reused after reset; when there is no provider, or it returns null, a
        // new Frame is made further down.
        if (frameProvider != null) {
            frame = frameProvider.process(data);
            if (frame != null) {
                frame.reset();
            }
        }
        if (!faceDetected && !bodyWrapEnabled && !tietieHeartEnabled && !handSegmentEnabled && !maskSegmentEnabled && !extraFeatureEnabled && !faceEffectEnabled) {
            lastProcessTimeMillis = System.currentTimeMillis() - startTime;
            return null;
        }
        if (frame == null) {
            frame = new Frame();
        }
        frame.setWidth(config.width);
        frame.setHeight(config.height);
        // Same rule as the helpers: with rotation 0 the restore degree is used, and with rotation
        // 90 the frame gets 180.
        frame.setRotateDegree(config.rotation == 0 ? restoreDegree : 270 - config.rotation);
        frame.setRestoreDegree(restoreDegree);
        frame.setFrameData(data);
        frame.setFrontCamera(isFrontCamera);
        frame.setVideoWidth(config.videoWidth);
        frame.setVideoHeight(config.videoHeight);
        frame.setVisualWidth(config.visualWidth);
        frame.setVisualHeight(config.visualHeight);
        if (faceDetected) {
            processFrame(data, bodyLandFrame, faceFrameParams, frame);
        }

        if (tietieHeartEnabled) {
            TietieHeartHelper tttieHeartHelper = TietieHeartHelper.getInstance();
            tttieHeartHelper.setTtHeartInfo(frame, tttieHeartHelper.process(frame));
        }

        if (handSegmentEnabled) {
            runHandSegment(frame);
        }
        if (maskSegmentEnabled) {
            applyMaskSegment(frame);
        }
        if (faceEffectEnabled) {
            applyEffectSegment(frame);
        }
        if (extraFeatureEnabled) {
            applyExtraFeature(frame);
        }
        // Always called; processBodyLand decides on its own whether to detect, warp or clear.
        processBodyLand(data, frame);
        if (frame != null) {
            frame.processed = true;//算法已处理
        }
        this.lastProcessTimeMillis = System.currentTimeMillis() - startTime;
        return frame;
    }

    public void setMakeupForced(boolean forced) {
        this.makeupForced = forced;
    }

    //    重新加载色情模型
    public void reloadBarenessModel() {
        // Reapplies the stored image and model paths; a path stays null if its setter was never
        // called.
        if (barenessChecker != null) {
            barenessChecker.setImagePath(this.barenessImagePath);
            barenessChecker.setModelPath(this.barenessModelPath);
        }
    }


    public void setTietieHeartEnabled(boolean enable) {
        this.tietieHeartEnabled = enable;
    }


    /**
     * 设置调版胖瘦(宽度)
     *
     * @param bodyWrapWidth
     */
    public void setBodyWarpWidth(float bodyWrapWidth) {
        this.bodyWarpWidth = bodyWrapWidth;
        MDLog.i(TAG, " bodyWarpWidth = " + bodyWarpWidth);
    }

    /**
     * Maps 1 to 9 and stores any other value unchanged: 1 gives 9, and 3 stays 3.
     */
    public void setAwlFaceType(int type) {
        awlFaceType = type;
        if (awlFaceType == 1) {
            awlFaceType = 9;
        }
        MDLog.i(TAG, "mAwlFaceType = " + awlFaceType);
    }

    /**
     * 设置 bareness filter 数据帧参数
     *
     * @param width
     * @param height
     * @param rotateDegree
     * @param restorDegree
     * @param isFront
     * @param imageFormate
     */
    public void setFrameParams(int width, int height, int rotateDegree, int restorDegree, boolean isFront, int imageFormate) {
        if (barenessChecker != null) {
            barenessChecker.setFrameParams(width, height, rotateDegree, restorDegree, isFront, imageFormate);
            MDLog.i(TAG, "width = " + width + " height = " + height + " rotateDegree = " + rotateDegree + " restorDegree = " + restorDegree + " isFront = " + isFront + " imageFormate = " + imageFormate);
        }
    }

    /**
     * hand segment enable
     *
     * @param enable
     */
    public void setHandSegmentEnabled(boolean enable) {
        this.handSegmentEnabled = enable;
    }

    /**
     * segment enable
     *
     * @param enable
     */
    public void setSegmentEnabled(boolean enable) {
        // Disabling schedules a release of the mask processor's resources; enabling only sets the
        // flag.
        this.maskSegmentEnabled = enable;
        if (maskProcessor != null && !enable) {
            maskProcessor.scheduleRelease();
        }
    }

    public void setFaceEffectEnabled(boolean enable) {
        this.faceEffectEnabled = enable;
    }

    /**
     * The detector is started or stopped before the flag changes.
     */
    public void setExtraFeatureEnabled(boolean enable) {
        if (extraProcessor != null) {
            if (enable) {
                extraProcessor.start();
            } else {
                extraProcessor.stop();
            }
        }
        this.extraFeatureEnabled = enable;
    }

    /**
     * 设置barenessChecker 监听
     *
     * @param listener
     */
    public void setBarenessCheckListener(final Listeners.TaskCallback listener) {
        if (barenessChecker != null) {
            barenessChecker.setCheckListener(listener);
        }
    }

    /**
     * 设置特征数据监听
     *
     * @param listener
     */
    public void setFeatureCallback(final Listeners.DataListener listener) {
        this.featureCallback = listener;
    }

    /**
     * 引入美妆模块
     *
     * @param makeupProcessor
     */
    public void setMakeupProcessor(Listeners.RenderProvider makeupProcessor) {
        this.makeupProcessor = makeupProcessor;
    }

    public void setBarenessInfoListener(Listeners.RecordListener listener) {
        if (barenessChecker != null) {
            barenessChecker.setInfoListener(listener);
        }
    }


    public void setFrameListener(Listeners.StartListener l) {
        this.frameListener = l;
    }

    public void setFrameProvider(Listeners.FrameProcessor provider) {
        this.frameProvider = provider;
    }

    /**
     * The listener is forwarded to the face processor and the bareness checker as well as stored
     * here.
     */
    public void setOutputConfig(Listeners.ResultListener outputConfig) {
        this.outputConfig = outputConfig;
        if (faceProcessor != null) {
            faceProcessor.setOutputConfig(this.outputConfig);
        }
        if (barenessChecker != null) {
            barenessChecker.setOutputConfig(this.outputConfig);
        }
    }

    /**
     * Read only by reloadBarenessModel; setting it does not reach the checker until that call.
     */
    private String barenessModelPath;

    /**
     * 设置色情模型路径
     *
     * @param path
     */
    public void setBarenessModelPath(String path) {
        this.barenessModelPath = path;
        MDLog.i(TAG, "barenessModelPath = " + barenessModelPath);
    }

    public void configureBareness(String sdkLicense, String licenseKey, int version) {
        if (barenessChecker != null) {
            barenessChecker.configure(sdkLicense, licenseKey, version);
        }
    }

    public void setFaceModelList(final List<String> modes) {
        if (faceProcessor != null) {
            faceProcessor.setModelList(modes);
        }
    }

    /**
     * Turns the face pipeline in processFrame on or off for later frames.
     */
    public void setFaceDetected(boolean isFaceDetected) {
        this.faceDetected = isFaceDetected;
        MDLog.i(TAG, " doFaceDetected = " + faceDetected);
    }

    /****
     *  digimon model
     * @param modePath
     * @param faModelPath
     * @param fdModelPath
     */
    public boolean loadDigimonModel(boolean digimonMode, final String modePath, final String faModelPath, final String fdModelPath) {
        // Always stores the mode. A recognizer is created and loaded only when the mode is on and
        // none exists yet, and only then can the result be the model load result. Every other
        // case, including a second call with a recognizer already in place, returns false.
        MDLog.i(TAG, "digimonMode = " + digimonMode + " modePath = " + modePath + " faModelPath = " + faModelPath + " fdModelPath = " + fdModelPath);
        this.digimonMode = digimonMode;
        if (faceRecognizer == null && digimonMode) {
            faceRecognizer = new FaceRecog4Pet();
            byte[] model_data = FileUtil.readBytes(modePath);
            byte[] face_am_model_data = FileUtil.readBytes(faModelPath);
            byte[] fall_det_model_data = FileUtil.readBytes(fdModelPath);
            if (model_data != null) {
                return faceRecognizer.LoadModel(model_data, face_am_model_data, fall_det_model_data);
            }
        }
        return false;
    }

    /**
     * 调版宽度
     *
     * @return
     */
    public float getBodyWarpWidth() {
        return bodyWarpWidth;
    }

    /*
     * uv放大比例
     * 默认0.55
     */
    public void setBodyWarpScaleFactor(float bodyWarpScaleFactor) {
        this.bodyWarpScaleFactor = bodyWarpScaleFactor;
        MDLog.i(TAG, " bodyWarpScaleFactor = " + bodyWarpScaleFactor);
    }


    /**
     * Stores the clamped level without saving the previous one, so restoreSmoothingLevel still
     * returns to the level before the last setSmoothingLevel call.
     */
    public void applySmoothingLevel(int targetLevel) {
        this.smoothingLevel = clampSmoothingLevel(targetLevel);
    }
}
