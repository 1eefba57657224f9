// Stand-in for the camera core: the data of one camera frame for detection.
package com.core.glcore.cv;

public class FrameData {
}
