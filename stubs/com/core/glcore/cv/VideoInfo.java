// Stand-in for the camera core's detection result of a frame (com.core.glcore.cv): the faces found.
package com.core.glcore.cv;

public class VideoInfo {
    public FaceInfo[] facesinfo_;
}
