// Stand-in for the face-detection SDK (com.welnotec.videoprocessor), a native face model that is
// not here: no model loads and no frame is processed.
package com.welnotec.videoprocessor;

import com.core.glcore.cv.VideoInfo;

public class VideoProcessor {
    public boolean LoadModel(String detectModelPath, String alignModelPath) {
        return false;
    }

    public boolean ProcessFrame(com.welnotec.MMFrame frame, VideoParams params, VideoInfo info) {
        return false;
    }

    public boolean ProcessFrame(byte[] image, VideoParams params, VideoInfo info) {
        return false;
    }

    public void Release() {
    }
}
