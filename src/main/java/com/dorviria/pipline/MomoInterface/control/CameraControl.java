/*
 * Declares the camera source contract by combining ControlBase's output wiring with FrameSource.
 * It covers opening and releasing the camera, starting and stopping preview, switching lenses,
 * flash, focus, zoom, exposure, frame rate and mirroring, and delivering frames and events through
 * callbacks. CameraSetting objects carry configuration. isConfigSupported and setCameraOption
 * share the same key-plus-setting signature, so a caller can check a key before applying it.
 * initCamera reports success as a boolean, and the nested CameraCallback signals camera opening
 * and captured frames.
 */
package com.dorviria.pipline.MomoInterface.control;

import android.app.Activity;
import android.hardware.Camera;
import android.view.MotionEvent;

import com.core.glcore.camera.CameraApi;
import com.core.glcore.config.CameraSetting;
import com.core.glcore.cv.Frame;
import com.core.glcore.cv.FrameData;
import com.dorviria.pipline.MomoInterface.frame.FrameSource;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.source.PreviewSurface;
import com.dorviria.pipline.source.camera.PreviewCallback;

import java.util.List;

public interface CameraControl extends ControlBase, FrameSource {

    boolean isFrontCamera();

    void setPreviewSurface(PreviewSurface previewConfig);

    void applyConfig(CameraSetting cameraSetting);

    void startPreview();

    void setCameraOption(int key, CameraSetting cameraSetting);

    void stopPreview();

    void setPreviewEnabled(boolean previewEnabled);

    void setFlashEnabled(boolean flashEnabled);

    void switchCamera();

    int getRotation();

    void setOrientation(int orientation);

    void focusAt(MotionEvent event, int width, int height, Camera.AutoFocusCallback autoFocusCallback);

    boolean initCamera(Activity activity, CameraSetting cameraSetting);

    boolean isConfigSupported(int key, CameraSetting cameraSetting);

    int getCameraId();

    void releaseCamera();

    void setRenderListener(CameraApi.StateCallback callback);

    int getPreviewFps();

    void setExposure(int brightness);

    void setMirrored(boolean mirrored);

    void setPreviewFps(int fps);

    void setFocusLock(boolean autoFocus);

    void setZoomLevel(int zoomLevel);

    int getZoomLevel();

    boolean isPreviewing();

    /**
     * This flash call takes a boolean plus a string, while setFlashEnabled takes the boolean
     * alone.
     */
    void setFlashMode(boolean flashMode, String layer);

    void setAutoFocus(boolean autoFocus);

    void setSupportedModes(List<String> supportedModes);

    void setPreviewCallback(PreviewCallback previewCallback);

    void setFrameCallback(FrameData frameData);

    void setSaturation(float saturation);

    void setBrightness(float brightness);

    void setBeautyEnabled(boolean beautyEnabled);

    Camera getCamera();
    void takePicture();

    void openCamera();
    void setWarpType(int warpType);

    void setCameraCallback(CameraCallback callback);

    boolean isOpen();

    /**
     * Redeclares ControlBase's setOutputPipeline with the same signature, so this adds no new
     * requirement for implementers.
     */
    @Override
    void setOutputPipeline(PipelineCallback outputPipeline);

    PreviewSurface getPreviewSurface();

    /**
     * Implementations pass this callback to setCameraCallback. onFrameCaptured receives the Frame
     * type from the CV package.
     */
    public interface CameraCallback {
        void onCameraOpened();

        void onFrameCaptured(Frame k2);
    }
}
