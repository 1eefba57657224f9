/*
 * Declares the base interface that every control extends, covering status, its filter output and
 * the pipeline it feeds.
 */
package com.dorviria.pipline.MomoInterface.control;

import com.dorviria.pipline.PipelineCallback;

import project.android.imageprocessing.output.FilterOutput;

public interface ControlBase {
    void setStatus(int state);

    FilterOutput getOutputFilter();

    void setOutputPipeline(PipelineCallback pipelineCallback);
}
