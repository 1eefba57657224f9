// Stand-in for the face-detection SDK's parameters of one frame (com.welnotec.videoprocessor).
package com.welnotec.videoprocessor;

public class VideoParams {
}
