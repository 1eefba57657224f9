package com.dorviria.pub.wrapper;

import com.dorviria.pipline.MomoInterface.MomoPipeline;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.config.PipelineOptions;
import com.dorviria.pub.controller.PipelineControl;

/**
 * Common part of the wrappers: the pipeline a control runs in, its options and the control
 * itself. release takes the control out of the pipeline.
 */
public abstract class BaseWrapper implements PipelineControl {
    protected MomoPipeline pipeline;
    protected PipelineOptions options;
    protected ControlBase control;
    protected boolean muted;

    @Override
    public void release() {
        if (pipeline != null && control != null) {
            pipeline.releaseControl(control);
        }
        control = null;
    }

    /** Puts the control back into the options' starting status. */
    @Override
    public void start() {
        if (control != null && options != null) {
            control.setStatus(options.defaultStatus);
        }
    }

    @Override
    public void setMuted(boolean mute) {
        muted = mute;
    }

    @Override
    public void attachInput(Object input) {
    }

    /** A PipelineCallback output receives the control's frames. */
    @Override
    public void attachOutput(Object output) {
        if (control != null && output instanceof PipelineCallback) {
            control.setOutputPipeline((PipelineCallback) output);
        }
    }

    @Override
    public void attachSurface(Object surface) {
    }

    @Override
    public void detachSurface(Object surface) {
    }
}
