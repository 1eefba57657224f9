/*
 * Keeps one frame processor and attaches it to a pipeline. setPipeline only stores it. open
 * installs it on the pipeline and then starts it, and close clears the pipeline's processor and
 * then stops it.
 */
package com.dorviria.pub.wrapper;

import com.dorviria.pipline.MomoInterface.MomoPipeline;
import com.dorviria.pipline.MomoInterface.media.FrameProcessor;
import com.dorviria.pub.controller.PipelineHolder;

public class ComponentBinder implements PipelineHolder {
    private FrameProcessor component;
    private MomoPipeline pipeline;

    public ComponentBinder(MomoPipeline pipeline) {
        this.pipeline = pipeline;
    }

    /**
     * Does nothing until setPipeline supplies a processor; a null pipeline only skips the install
     * step.
     */
    @Override
    public void open() {
        if (null != component) {
            if (null != pipeline) {
                pipeline.setProcessor(component);
            }
            component.startProcessing();
        }
    }

    @Override
    public void close() {
        if (null != component) {
            if (null != pipeline) {
                pipeline.setProcessor(null);
            }
            component.stopProcessing();
        }
    }

    @Override
    public void setPipeline(FrameProcessor component) {
        this.component = component;
    }

    @Override
    public FrameProcessor getPipeline() {
        return component;
    }
}
