/*
 * Holds a FrameProcessor that can be swapped by setter and getter, with open and close calls.
 */
package com.dorviria.pub.controller;

import com.dorviria.pipline.MomoInterface.media.FrameProcessor;

public interface PipelineHolder {
    public void open();

    public void close();

    public void setPipeline(FrameProcessor pipeline);

    public FrameProcessor getPipeline();
}
