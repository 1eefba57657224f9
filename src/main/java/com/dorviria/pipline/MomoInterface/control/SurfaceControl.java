/*
 * Joins camera and render control, and adds release and the creation of a RenderConfig for a given
 * size.
 */
package com.dorviria.pipline.MomoInterface.control;

import com.core.glcore.config.RenderConfig;
import com.dorviria.pipline.render.RenderControl;

public interface SurfaceControl extends CameraControl, RenderControl {
    void release();

    RenderConfig createRenderConfig(int width, int height);
}
