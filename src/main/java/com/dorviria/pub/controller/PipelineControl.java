/*
 * Base contract for the controller interfaces: start, stop and release, state and frame-rate
 * calls, muting, and attaching inputs, outputs and surfaces passed as plain Objects.
 */
package com.dorviria.pub.controller;

import com.dorviria.pipline.MomoInterface.control.ControlBase;

public interface PipelineControl {
    void start();

    void stop();

    void release();

    int getState();

    void setFrameRate(int expectedRate);

    void setMuted(boolean mute);

    ControlBase getPipeline();

    void attachInput(Object input);

    void detachSurface(Object surface);

    void attachOutput(Object output);

    void attachSurface(Object output);
}
