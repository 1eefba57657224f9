/*
 * Declares the camera source of the pipeline, joining the shared start, stop and attach contract
 * of PipelineControl with PipelineLifecycle. A caller configures it from a CameraSetting and
 * PipelineOptions, and wires a preview renderer, a render sink and the preview, frame and camera
 * callbacks. The caller then drives opening, previewing, switching and releasing the device. Other
 * methods tune image processing (filter, beauty, sharpness, saturation, brightness, exposure) or
 * hardware state (flash, zoom, focus, fps) on the android.hardware.Camera that getCamera returns.
 */
package com.dorviria.pub.controller;

import android.app.Activity;
import android.hardware.Camera;
import android.view.MotionEvent;

import com.core.glcore.config.CameraSetting;
import com.core.glcore.config.PreviewSize;
import com.core.glcore.cv.FrameData;
import com.dorviria.pipline.MomoInterface.control.CameraControl.CameraCallback;
import com.dorviria.pipline.config.PipelineOptions;
import com.dorviria.pipline.lifecycle.PipelineLifecycle;
import com.dorviria.pipline.preview.PreviewRenderer;
import com.dorviria.pipline.preview.PreviewView.PreviewCallback;
import com.dorviria.pipline.render.RenderSink;

import java.util.List;

public interface CameraController extends PipelineControl, PipelineLifecycle {
    /**
     * Takes both the camera setting and the pipeline options; applyConfig and updateConfig take
     * only a CameraSetting.
     */
    void initialize(CameraSetting config, PipelineOptions pipelineOptions);

    void releaseCamera();

    void setPreviewRenderer(PreviewRenderer renderer);

    PreviewRenderer getPreviewRenderer();

    void setRenderSink(RenderSink renderSink);

    void setPreviewCallback(PreviewCallback callback);

    void setFrameCallback(FrameData callback);

    void setCameraCallback(CameraCallback callback);

    // Camera control methods
    void setWarpType(int type);

    void setSaturation(float saturation);

    void setOrientation(int orientation);

    void setBeautyEnabled(boolean enable);

    void setSharpness(float sharpness);

    void setPreviewEnabled(boolean enable);

    void setFlashEnabled(boolean enable);

    void setMirrored(boolean enable);

    void setZoomLevel(int zoomLevel);

    void setFocusLock(boolean lock);

    /**
     * Takes the touch event, two int coordinates and an AutoFocusCallback from the legacy Camera
     * API; focusAtPoint takes the same arguments without the callback.
     */
    void focusAt(MotionEvent event, int cX, int cY, Camera.AutoFocusCallback cb);

    int getPreviewFps();

    void setFlashMode(boolean enable, String flashMode);

    void setup(Activity activity, CameraSetting setting);

    boolean isOpen();

    void openCamera();

    void startPreview();

    boolean isPreviewing();

    void setupSimpleFd();

    void setPreviewFps(int previewFps);

    void applyConfig(CameraSetting config);

    void updateConfig(CameraSetting config);

    void setFilter(project.android.imageprocessing.filter.BasicFilter filter);

    void setBrightness(final float value);

    void setExposure(final int value);

    /**
     * Returns a PreviewSize chosen for the requested width and height.
     */
    PreviewSize findPreviewSize(int width, int height);

    int getZoomLevel();

    void focusAtPoint(MotionEvent event, int cX, int cY);

    int getCameraId();

    void switchCamera();

    int getRotation();

    Camera getCamera();

    void setAutoFocus(boolean enable);

    void setSupportedModes(List<String> modes);
}
