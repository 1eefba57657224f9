// Stand-in for the media pipeline SDK: the render side of a camera control.
package com.dorviria.pipline.render;

public interface RenderControl {
}
