package com.dorviria.pipline.preview;

import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.PipelineCallback;

import project.android.imageprocessing.output.FilterOutput;

/**
 * A control with no source of its own: it only keeps its status and the pipeline output it hands
 * frames to. (It implements the project's ControlBase, so it lives here, not in stubs/.)
 */
public class DefaultTextureSink implements ControlBase {
    private int status;
    private PipelineCallback output;

    @Override
    public void setStatus(int state) {
        status = state;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public FilterOutput getOutputFilter() {
        return null;
    }

    @Override
    public void setOutputPipeline(PipelineCallback pipelineCallback) {
        output = pipelineCallback;
    }

    public PipelineCallback getOutputPipeline() {
        return output;
    }
}
