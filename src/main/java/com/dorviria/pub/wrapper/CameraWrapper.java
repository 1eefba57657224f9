/*
 * Adapts a camera preview control from PipelineFactory to the CameraController interface by
 * forwarding almost every call to that one control. Both constructors create the control from the
 * pipeline's audio config and the given filter. They store it as preview and as the inherited
 * control, then pass it to pipeline.startControl and then removeControl before checking the camera
 * setting. After release clears preview, most methods check for null and either do nothing or
 * return a default of null, 0, -1 or false. applyConfig and reopenCamera first write the new
 * preview size into the shared options and push them to the pipeline with setSurface, and only
 * then touch the camera.
 */
package com.dorviria.pub.wrapper;

import android.app.Activity;
import android.hardware.Camera;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.core.glcore.config.CameraSetting;
import com.core.glcore.config.PreviewSize;
import com.core.glcore.cv.FrameData;
import com.dorviria.pipline.MomoInterface.MomoPipeline;
import com.dorviria.pipline.MomoInterface.control.CameraControl.CameraCallback;
import com.dorviria.pipline.MomoInterface.control.CameraPreviewControl;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.RenderEvents.RenderEvent;
import com.dorviria.pipline.codec.CodecBinding;
import com.dorviria.pipline.codec.CodecSink;
import com.dorviria.pipline.codec.CodecSource;
import com.dorviria.pipline.config.PipelineOptions;
import com.dorviria.pipline.preview.PreviewCallbacks.FrameCallback;
import com.dorviria.pipline.preview.PreviewCapability;
import com.dorviria.pipline.preview.PreviewSurface;
import com.dorviria.piplinemomoext.PipelineFactory;
import com.dorviria.pub.controller.CameraController;

import java.util.List;

import project.android.imageprocessing.filter.BasicFilter;

public class CameraWrapper extends BaseWrapper implements CameraController {
    /**
     * The single control behind this wrapper; release sets it to null, and the null checks below
     * rely on that as the released marker.
     */
    private CameraPreviewControl preview;
    /**
     * Value reported by getState; this class only ever assigns it 0, both here and in the
     * constructors' failure branches.
     */
    int status = 0;

    /**
     * cameraMode is used only for the isConfigSupported check; pipeline must be non-null because
     * its audio config is read before anything else.
     */
    public CameraWrapper(@NonNull PipelineOptions options, MomoPipeline pipeline, @NonNull CameraSetting setting, int cameraMode, b_2 filter) {
        this.options = options;
        this.pipeline = pipeline;
        preview = PipelineFactory.createCamera(options, pipeline.getAudioConfig(), filter);
        this.control = preview;
        pipeline.startControl(preview);
        pipeline.removeControl(preview);

        // A false result changes only status; preview stays in place, so later calls still reach
        // the control.
        if (!preview.isConfigSupported(cameraMode, setting)) {
            status = 0;
        }
    }

    @Override
    public int getState() {
        return status;
    }

    @Override
    public void setFrameCallback(FrameData callback) {
        if (null != preview) {
            preview.setFrameCallback(callback);
        }
    }

    @Override
    public void setSupportedModes(List<String> modes) {
        if (null != preview) {
            preview.setSupportedModes(modes);
        }
    }

    @Override
    public void setPreviewFps(int fps) {
        if (null == preview) {
            return;
        }

        preview.setPreviewFps(fps);
    }

    @Override
    public void setCameraCallback(CameraCallback callback) {
        if (null == preview) {
            return;
        }

        preview.setCameraCallback(callback);
    }

    /**
     * Synchronized so two release calls cannot interleave. It stops the preview, releases the
     * pipeline's output callback for this control, and only then nulls preview and runs the base
     * release. Any Exception or Error is swallowed. If one is thrown before preview is nulled, for
     * example when getOutput returns null, preview stays set and a later release runs the whole
     * sequence again.
     */
    @Override
    public synchronized void release() {
        if (null == preview) {
            return;
        }
        try {
            preview.stopPreview();
            PipelineCallback callback = pipeline.getOutput(preview);
            callback.release();
            preview = null;
            super.release();
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void focusAt(MotionEvent event, int type, int orientation, Camera.AutoFocusCallback callback) {
        if (null == preview) {
            return;
        }
        preview.focusAt(event, type, orientation, callback);
    }

    @Override
    public void setFlashEnabled(boolean enable) {
        if (null != preview) {
            preview.setFlashEnabled(enable);
        }
    }

    @Override
    public void switchCamera() {
        if (null == preview) {
            return;
        }
        preview.switchCamera();
    }

    @Override
    public void setOrientation(int rotation) {
        if (null == preview) {
            return;
        }
        preview.setOrientation(rotation);
    }

    /**
     * The Activity argument is not used. The setting is applied through setCameraOption with a
     * fixed first argument of 0, and only then is preview registered as the pipeline's camera
     * listener.
     */
    @Override
    public void initCamera(Activity context, CameraSetting setting) {
        if (null == preview) {
            return;
        }
        preview.setCameraOption(0, setting);
        pipeline.setCameraListener(preview);
    }

    @Override
    public void setSmoothLevel(float level) {
        if (null == preview) {
            return;
        }
        preview.setSmoothLevel(level);
    }

    @Override
    public void setPreviewSurface(PreviewSurface config) {
        if (null == preview) {
            return;
        }
        preview.setPreviewSurface(config);
    }

    @Override
    public void setPreviewCallback(FrameCallback callback) {
        if (null == preview) {
            return;
        }
        preview.setPreviewCallback(callback);
    }

    /**
     * Returns null once the wrapper has been released.
     */
    @Override
    public PreviewSurface getPreviewConfig() {
        if (null == preview) {
            return null;
        }
        return preview.getPreviewConfig();
    }

    @Override
    public void setZoomLevel(int level) {
        if (null == preview) {
            return;
        }
        preview.setZoomLevel(level);
    }

    /**
     * Copies the setting's preview size into options. options is the same object passed to the
     * constructor, so the caller sees the change too. The order is setSurface, then applying the
     * setting to the control, then re-registering the listener. For a 1280x720 setting, options
     * holds 1280 and 720 before setSurface runs. Failures are swallowed, and by then options may
     * already hold the new size.
     */
    @Override
    public void applyConfig(@NonNull CameraSetting setting) {
        if (preview == null || null == pipeline) {
            return;
        }
        try {
            if (null != options) {
                options.previewWidth = setting.getPreviewParams().getWidth();
                options.previewHeight = setting.getPreviewParams().getHeight();
            }
            // Runs even when options is null, in which case null is passed to the pipeline.
            pipeline.setSurface(options);
            preview.applyConfig(setting);
            pipeline.setCameraListener(preview);
        } catch (Exception | Error ignored) {
        }
    }

    @Override
    public void setExposure(int level) {
        if (null == preview) {
            return;
        }
        preview.setExposure(level);
    }

    /**
     * Returns 0 after release.
     */
    @Override
    public int getCameraId() {
        if (null == preview) {
            return 0;
        }
        return preview.getCameraId();
    }

    /**
     * Returns 0 after release.
     */
    @Override
    public int getZoomLevel() {
        if (null == preview) {
            return 0;
        }
        return preview.getZoomLevel();
    }

    @Override
    public void setAutoFocus(boolean autoFocusEnabled) {
        if (null == preview) {
            return;
        }
        preview.setAutoFocus(autoFocusEnabled);
    }

    /**
     * The options parameter is ignored; only this.options is updated and pushed. The camera is
     * released, the listener is re-registered and the camera is opened again, in that order. A
     * failure after releaseCamera is swallowed and can leave the camera closed.
     */
    @Override
    public void reopenCamera(CameraSetting setting, PipelineOptions options) {
        if (preview == null || null == pipeline) {
            return;
        }
        try {
            if (null != this.options) {
                this.options.previewWidth = setting.getPreviewParams().getWidth();
                this.options.previewHeight = setting.getPreviewParams().getHeight();
            }

            pipeline.setSurface(this.options);
            preview.releaseCamera();
            pipeline.setCameraListener(preview);
            preview.openCamera();
        } catch (Exception | Error ignored) {
        }
    }

    /**
     * Returns -1 after release.
     */
    @Override
    public int getRotation() {
        if (preview != null) {
            return preview.getRotation();
        }
        return -1;
    }

    @Override
    public Camera getCamera() {
        if (null == preview) {
            return null;
        }
        return preview.getCamera();
    }

    /**
     * Returns -1 after release.
     */
    @Override
    public int getPreviewFps() {
        if (null != preview) {
            return preview.getPreviewFps();
        }
        return -1;
    }

    /**
     * The cast is not guarded, so a control that does not implement PreviewCapability throws
     * ClassCastException here.
     */
    @Override
    public PreviewSize getPreviewSize(int type, int level) {
        if (null != preview) {
            return ((PreviewCapability) preview).getPreviewSize(type, level);
        }
        return null;
    }

    /**
     * The filter goes to the pipeline rather than to the control; preview is checked only to skip
     * the call after release. Failures are swallowed.
     */
    @Override
    public void setInputFilter(b_2 filter) {
        if (preview == null) {
            return;
        }
        try {
            pipeline.setInputFilter(filter);
        } catch (Exception | Error ignored) {
        }
    }

    @Override
    public void setMirrored(boolean mirrored) {
        if (null != preview) {
            preview.setMirrored(mirrored);
        }
    }

    /**
     * Render events are ignored by this wrapper.
     */
    @Override
    public void onRenderEvent(RenderEvent event) {
    }

    @Override
    public void openCamera() {
        if (preview == null) {
            return;
        }
        preview.openCamera();
    }

    @Override
    public void setFlashMode(boolean enabled, String flashMode) {
        if (null != preview) {
            preview.setFlashMode(enabled, flashMode);
        }
    }

    /**
     * Returns the control itself, not the pipeline, and null after release.
     */
    @Override
    public ControlBase getPipeline() {
        return preview;
    }

    /**
     * Any Exception or Error from the control is swallowed here.
     */
    @Override
    public void setFocusLock(boolean lock) {
        if (preview == null) {
            return;
        }
        try {
            preview.setFocusLock(lock);
        } catch (Exception | Error ex) {
        }
    }

    @Override
    public void setBrightness(float brightness) {
        if (preview == null) {
            return;
        }
        preview.setBrightness(brightness);
    }

    /**
     * pieces_x and piece_y are passed into focusAt's type and orientation positions, with no focus
     * callback.
     */
    @Override
    public void focusAtPoint(MotionEvent event, int pieces_x, int piece_y) {
        if (null == preview) {
            return;
        }
        preview.focusAt(event, pieces_x, piece_y, null);
    }

    @Override
    public void setBeautyEnabled(boolean enabled) {
        if (null != preview) {
            preview.setBeautyEnabled(enabled);
        }
    }

    @Override
    public void startPreview() {
        if (preview == null){
            return;
        }
        preview.startPreview();
    }

    /**
     * Same as the Activity overload, which does not use the Activity.
     */
    @Override
    public void initCamera(CameraSetting setting) {
        initCamera(null, setting);
    }

    /**
     * The cast is not guarded; the control must implement CodecBinding.
     */
    @Override
    public void bindCodec(CodecSource source, CodecSink sink) {
        if(null != preview){
            ((CodecBinding) preview).bindCodec(source,sink);
        }
    }

    @Override
    public boolean isOpen() {
        if (null == preview){
            return false;
        }
        return preview.isOpen();
    }

    /**
     * Reapplies options.defaultStatus. setFrameRate here does not update that field, so if
     * defaultStatus is 1, calling setFrameRate(5) and then stop() leaves the status at 1. options
     * must be non-null.
     */
    @Override
    public void stop() {
        if (preview != null) {
            preview.setStatus(options.defaultStatus);
        }
    }

    /**
     * The listener is set even when preview is null, which passes null to the pipeline. Only
     * Exception is caught here, not Error.
     */
    @Override
    public void releaseCamera() {
        if (null != preview) {
            preview.releaseCamera();
        }

        try {
            pipeline.setCameraListener(preview);
        } catch (Exception e) {
        }
    }

    /**
     * Sets the control's status directly without storing it in options, unlike the other wrappers.
     */
    @Override
    public void setFrameRate(int status) {
        if (null != preview) {
            preview.setStatus(status);
        }
    }

    @Override
    public void setWarpType(int warType) {
        if (null == preview) {
            return;
        }
        preview.setWarpType(warType);
    }

    @Override
    public void setSaturation(float value) {
        if (null == preview) {
            return;
        }
        preview.setSaturation(value);
    }

    @Override
    public boolean isPreviewing() {
        if (null == preview) {
            return false;
        }
        return preview.isPreviewing();
    }

    @Override
    public void takePicture() {
        if (null == preview) {
            return;
        }
        preview.takePicture();
    }

    @Override
    public void setPreviewEnabled(boolean enable) {
        if (null == preview) {
            return;
        }
        preview.setPreviewEnabled(enable);
    }

    /**
     * Same setup as the cameraMode constructor, except that the camera is prepared with the
     * Activity through prepareCamera instead of only being checked.
     */
    public CameraWrapper(@NonNull PipelineOptions options, MomoPipeline pipeline, @NonNull CameraSetting setting, Activity activity, b_2 filter) {
        this.options = options;
        this.pipeline = pipeline;
        preview = PipelineFactory.createCamera(options, pipeline.getAudioConfig(), filter);
        this.control = preview;
        pipeline.startControl(preview);
        pipeline.removeControl(preview);

        if (!preview.prepareCamera(activity, setting)) {
            status = 0;
        }
    }
}
