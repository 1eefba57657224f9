// Stand-in for the media pipeline SDK: the surface an encoder or projection draws into.
package com.dorviria.pipline.surface;

public class InputSurface {
}
