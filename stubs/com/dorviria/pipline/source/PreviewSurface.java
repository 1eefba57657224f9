// Stand-in for the media pipeline SDK: the surface the camera preview draws on.
package com.dorviria.pipline.source;

public class PreviewSurface {
}
