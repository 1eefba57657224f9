/*
 * Declares the recorder surface for a camera session: opening and preparing the camera, preview
 * control, focus, zoom, flash and exposure, photo capture, segmented recording, and beauty and
 * filter parameters. Callers query state through isCameraOpened, isPreviewing, isRecording,
 * isPaused and isReleased, or compare against the STATE_* constants. Many listener setters let
 * callers observe recording, preview, face and error events. Sticker, filter and script work is
 * reached through the returned controller and bridge objects.
 */
package app.camera;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.FloatRange;

import com.talvetra.moment.model.VideoFragment;
import com.mm.sysalia.bean.MRSDKConfig;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.MaskModel;
import com.dorviria.mcamera.mask.StickerBlendFilter;
import com.dorviria.xeengine.script.ScriptBridge;

import java.util.LinkedList;
import java.util.List;

import app.media.camera.feature.filter.FilterController;
import app.media.camera.feature.sticker.StickerController;
import app.media.camera.info.RecorderInfo;

/**
 * Camera preview and recording operations.
 */
public interface CameraRecorder {
    /**
     * Interface fields are implicitly public static final, so these three distinct values 0, 1 and
     * 2 act as shared state constants for every implementor.
     */
    int STATE_IDLE = 0;
    int STATE_PREVIEW = 1;
    int STATE_RECORDING = 2;

    void setBeautyLevel(int level);

    void setRecordListener(com.talvetra.moment.g.b_2.w listener);

    float getZoomLevel();

    void switchCamera();

    /**
     * focusAt, focusOnPoint and focusAndMeterAt all take a point plus a width and height; only
     * focusOnPoint returns a boolean, and focusAndMeterAt adds a metering flag.
     */
    void focusAt(double x, double y, int viewWidth, int viewHeight);

    /**
     * takePhoto takes an output path, a rectangle given as x, y, width and height, and a callback;
     * takePhotoWithOptions adds a boolean, and takeSnapshot takes only the path. All three share
     * one callback type.
     */
    void takePhoto(String filePath, int x, int y, int width, int height, com.talvetra.moment.g.b_2.b0 callback);

    void setFilterName(String name);

    boolean isFrontCamera();

    /**
     * Uses the legacy android.hardware.Camera callback type, which is notified with a success flag
     * once an autofocus pass ends.
     */
    void focusOnArea(Rect area, Camera.AutoFocusCallback callback);

    void setFlipped(boolean flip);

    void setCameraListener(com.core.glcore.a.e_2 listener);

    void onTouch(MotionEvent event, View v);

    int getCameraId();

    @Deprecated
    void setSkinSmooth(float smooth);

    void setOrientation(int orientation);

    void setZoomLevel(float value);

    void setMute(boolean mute);

    boolean focusOnPoint(float x, float y, int viewWidth, int viewHeight);

    void focusAndMeterAt(double x, double y, int viewWidth, int viewHeight, boolean meter);

    boolean isRecording();

    boolean isPreviewing();

    void takePhotoWithOptions(String filePath, int x, int y, int width, int height, boolean enabled, com.talvetra.moment.g.b_2.b0 callback);

    boolean isCameraOpened();

    void setFlashEnabled(boolean enabled);

    /**
     * Takes an output path, dimensions and a flag, and returns a boolean result.
     */
    boolean configureOutput(String filePath, int width, int height, boolean enabled);

    void setMirror(boolean mirror);

    RecorderInfo getRecorderInfo();

    void setStateListener(com.talvetra.moment.g.b_2.x listener);

    void setErrorListener(com.talvetra.moment.g.b_2.m listener);

    boolean isFlashSupported();

    /**
     * prepare and the deprecated initCamera both take an Activity and a config object and return a
     * boolean, but they use different config types.
     */
    boolean prepare(Activity activity, MRSDKConfig config);

    /**
     * startRecord takes an output path, a long duration and a callback, while startRecording takes
     * no arguments.
     */
    void startRecord(String filePath, long duration, RecordCallback callback);

    boolean isReleased();

    long getRecordedTime();

    void setAudioPath(String path);

    void setSpeed(float speed);

    void takeSnapshot(String filePath, com.talvetra.moment.g.b_2.b0 callback);

    void setFps(int fps);

    StickerController getStickerController();

    /**
     * The return type is the concrete LinkedList, so callers get deque operations such as getLast
     * directly on the recorded fragments.
     */
    LinkedList<VideoFragment> getFragments();

    boolean isPaused();

    FilterController getFilterController();

    @Deprecated
    boolean applyMask(MaskModel mask);

    void setAudioEnabled(boolean audioEnabled);

    int getRotation();

    void setFaceListener(com.talvetra.moment.g.b_2.j_2 listener);

    void setFacing(int facing);

    void setLogTag(String logTag);

    void addLibraryPath(String path);

    /**
     * The 0.0–1.0 FloatRange is only an annotation; nothing here enforces it.
     */
    void setIntensity(@FloatRange(from = 0.0, to = 1.0) float intensity);

    void setConfig(com.core.glcore.config.g_2 config);

    void setVideoQuality(int quality);

    boolean isInitialized();

    int getPreviewWidth();

    /**
     * pauseRecording and resumeRecording form a pair, and isPaused reports between them.
     */
    void pauseRecording();

    int getPreviewHeight();

    void setExposure(float value);

    void setPresetFilters(List<MMPresetFilter> presetFilters);

    void setSurfaceHolder(SurfaceHolder holder);

    int getVideoWidth();

    int getFacing();

    ScriptBridge getScriptBridge();

    int getVideoHeight();

    @Deprecated
    void setCustomFilter(project.android.imageprocessing.filter.BasicFilter filter, boolean persistent);

    void setAlpha(float alpha);

    void resumeRecording();

    void setFilterEffect(int filterType, boolean filterEnabled, float value);

    @Deprecated
    void setWhiten(float level);

    @Deprecated
    void setSaturation(float ratio);

    void setStickerStateChangeListener(StickerBlendFilter.StickerStateChangeListener listener);

    void setPreviewCallback(com.core.glcore.a.d_2.e_2 callback);

    void cancelRecording();

    @Deprecated
    void setEyeScale(float scale);

    void setTextureCallback(com.talvetra.moment.k.d_2.e_2 callback);

    void setWhiteBalance(float x, float y);

    /**
     * Unlike the set*Listener methods, this add* form returns a boolean result.
     */
    boolean addRecordListener(com.talvetra.moment.g.b_2.v listener);

    void setParam(String name, float value);

    void setPreparedListener(com.talvetra.moment.g.b_2.a0 listener);

    void setStyle(String style);

    void setPreviewEnabled(boolean enabled);

    /**
     * Deprecated alternative to prepare with a different config type.
     */
    @Deprecated
    boolean initCamera(Activity activity, com.core.glcore.config.b_2 config);

    void setEnabled(boolean enabled);

    void setStabilization(boolean enabled);

    void release();

    void removeLast();

    @Deprecated
    void setSharpness(float sharpness);

    void setPreviewSize(int width, int height);

    void setFaceBeautyValue(String key, float value);

    void setSkinSmoothVersion(int version);

    void setWhitenV3SubVersion(int version);

    void startRecording();

    void stopPreview();

    @Deprecated
    void setFaceSlim(float level);

    /**
     * Takes an output path, a flag and the same callback type used by the photo methods.
     */
    void exportFile(String filePath, boolean sourceMedia, com.talvetra.moment.g.b_2.b0 callback);

    boolean isMirror();

    void setBitrate(int bitrate);

    void setVideoSize(int width, int height);

    void setDebug(boolean debug);

    void startPreview();

    @Deprecated
    void setFaceShape(float width, float height);

    void setFaceEnabled(boolean enabled);

    boolean isZoomSupported();

    void stopRecording();

    boolean isFocusSupported();

    void clearEffects();

    void pausePreview();
}
