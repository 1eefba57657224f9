package com.dorviria.pub.wrapper;

import android.media.projection.MediaProjection;

import androidx.annotation.NonNull;

import com.dorviria.pipline.MomoInterface.MomoPipeline;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.MomoInterface.control.ProjectionControl;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.config.PipelineOptions;
import com.dorviria.piplinemomoext.PipelineFactory;
import com.dorviria.pub.controller.ScreenCaptureController;

/**
 * Wraps a screen projection control. The constructor creates it, sets its status from
 * options.defaultStatus and passes it to startControl and then removeControl. startCapture hands
 * the control the result code and projection, and setProjection attaches the projection together
 * with options. release releases the control's pipeline output and drops the control.
 */
public class ScreenCaptureWrapper extends BaseWrapper implements ScreenCaptureController {
    /**
     * Set true by setProjection and false by release; nothing in this class reads it.
     */
    boolean capturing = false;
    private ProjectionControl capture;

    public ScreenCaptureWrapper(PipelineOptions options, MomoPipeline pipeline) {
        this.options = options;
        this.pipeline = pipeline;

        capture = PipelineFactory.createProjection();
        control = capture;
        capture.setStatus(this.options.defaultStatus);
        this.pipeline.startControl(capture);
        this.pipeline.removeControl(capture);
    }

    /**
     * No null check, so calling this after release throws NullPointerException.
     */
    @Override
    public synchronized void startCapture(int resultCode, @NonNull MediaProjection projection) {
        capture.setScreenCapture(resultCode, projection);
    }

    @Override
    public synchronized void setProjection(@NonNull MediaProjection projection) {
        capture.attachProjection(options, projection);
        capturing = true;
    }

    /**
     * capturing is cleared before the null check, so it resets even on a repeated call. The output
     * callback is released, then startProjection is called on the control, and the control is
     * dropped before the base release.
     */
    @Override
    public synchronized void release() {
        capturing = false;
        if (capture == null) {
            return;
        }
        PipelineCallback callback = pipeline.getOutput(capture);
        callback.release();

        capture.startProjection();
        capture = null;
        super.release();
    }

    @Override
    public ControlBase getPipeline() {
        return capture;
    }

    @Override
    public void stop() {
        if (capture != null) {
            capture.setStatus(options.defaultStatus);
        }
    }

    /**
     * Stores the status as the shared default, so stop reapplies it.
     */
    @Override
    public void setFrameRate(int status) {
        if (capture != null) {
            options.defaultStatus = status;
            capture.setStatus(status);
        }
    }

    @Override
    public int getState() {
        return 0;
    }
}
