// Stand-in for the camera core's detection settings of a frame (com.core.glcore.cv): each setting
// is kept by name for the detector.
package com.core.glcore.cv;

import com.welnotec.videoprocessor.VideoParams;

import java.util.HashMap;
import java.util.Map;

public class FrameParams {
    public static class ProcessParams {
        public int frame_interval_;
    }

    private final Map<String, Object> params = new HashMap<>();
    private final VideoParams videoParams = new VideoParams();
    private final ProcessParams processParams = new ProcessParams();

    public FrameParams(int type) {
        params.put("type", type);
    }

    private void put(String name, Object value) {
        params.put(name, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public VideoParams getVideoParams() {
        return videoParams;
    }

    public ProcessParams getProcessParams() {
        return processParams;
    }

    public void setType(int v) { put("type", v); }
    public void setScale(float v) { put("scale", v); }
    public void setRotation(int v) { put("rotation", v); }
    public void setVersion(int v) { put("version", v); }
    public void setOriginDegree(int v) { put("originDegree", v); }
    public void setMirror(boolean v) { put("mirror", v); }
    public void setDetectEnabled(boolean v) { put("detectEnabled", v); }
    public void setAsync(boolean v) { put("async", v); }
    public void setUseGpu(boolean v) { put("useGpu", v); }
    public void setFaceLimit(int v) { put("faceLimit", v); }
    public void setDetectInterval(int v) { put("detectInterval", v); }
    public void setNeedAvatars(boolean v) { put("needAvatars", v); }
    public void setNeedNeutralFrame(boolean v) { put("needNeutralFrame", v); }
    public void setAngleThreshold(int v) { put("angleThreshold", v); }
    public void setTimeThreshold(int v) { put("timeThreshold", v); }
    public void setSmoothFactor(double v) { put("smoothFactor", v); }
    public void setLogEnabled(boolean v) { put("logEnabled", v); }
    public void setProcessMode(int v) { put("processMode", v); }
    public void setSmoothEnabled(boolean v) { put("smoothEnabled", v); }
    public void setSmoothType(int v) { put("smoothType", v); }
    public void setMultiThread(boolean v) { put("multiThread", v); }
    public void setNeedBeauty(boolean v) { put("needBeauty", v); }
}
