/*
 * Pipeline input that captures the screen through an Android MediaProjection, started with an int
 * shared context.
 */
package com.dorviria.pub.controller;

import android.media.projection.MediaProjection;

public interface ScreenCaptureController extends PipelineControl {

    void setProjection(MediaProjection projection);

    void startCapture(int sharedContext, MediaProjection mediaProjection);
}
