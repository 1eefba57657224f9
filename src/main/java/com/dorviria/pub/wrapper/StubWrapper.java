package com.dorviria.pub.wrapper;

import androidx.annotation.NonNull;

import com.dorviria.pipline.MomoInterface.MomoPipeline;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.config.PipelineOptions;
import com.dorviria.pipline.preview.DefaultTextureSink;
import com.dorviria.pub.controller.SimplePipelineControl;

/**
 * Provides a DefaultTextureSink as the control, with every lifecycle and input method doing
 * nothing. The constructor ignores its options and pipeline arguments, so nothing is registered
 * with a pipeline.
 */
public class StubWrapper extends BaseWrapper implements SimplePipelineControl {
    DefaultTextureSink stub;

    public StubWrapper(@NonNull PipelineOptions options, @NonNull MomoPipeline pipeline) {
        stub = new DefaultTextureSink();
        control = stub;
    }

    @Override
    public ControlBase getPipeline() {
        return stub;
    }

    @Override
    public void attachSurface(Object surface) {
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void start() {

    }

    @Override
    public void attachInput(Object input) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void setFrameRate(int status) {

    }

    /**
     * Drops the sink so that getPipeline returns null, then runs the base release.
     */
    @Override
    public void release() {
        stub = null;
        super.release();
    }
}
