/*
 * Declares a control that feeds a pipeline from a MediaProjection, either attached to an
 * InputSurface or set up with a rotation.
 */
package com.dorviria.pipline.MomoInterface.control;

import android.media.projection.MediaProjection;

import com.dorviria.pipline.surface.InputSurface;

public interface ProjectionControl extends ControlBase {
    void attachProjection(InputSurface inputSurface, MediaProjection mediaProjection);

    void setScreenCapture(int rotation, MediaProjection mediaProjection);

    void startProjection();
}
