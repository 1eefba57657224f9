/*
 * Joins camera control with render control and adds face-point smoothing, input-filter selection
 * and release.
 */
package com.dorviria.pipline.MomoInterface.control;

import com.dorviria.pipline.render.RenderControl;

import project.android.imageprocessing.input.InputFilter;

public interface CameraPreviewControl extends CameraControl, RenderControl {
    void setSmoothLevel(float facePointSmoothLevel);

    void setInputFilter(InputFilter inputFilter);

    void release();
}
