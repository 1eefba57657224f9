package com.talvetra.moment.texture;

import java.util.ArrayList;
import java.util.List;

/**
 * The detector models of the moment engine: where each model file lies once the model loader has
 * it. The detectors read the paths when they load.
 */
public class MomentEngine {
    private volatile String maceMomentModel;
    private volatile boolean bodyLandmarkEnabled;
    private volatile String bodyLandmarkModel;
    private volatile String handGestureModel;
    private volatile String momentSgModel;
    private volatile String odModel;
    private final List<String> modelPaths = new ArrayList<>();

    public void setMaceMomentModel(String path) {
        maceMomentModel = path;
    }

    public void setBodyLandmarkModel(boolean enabled, String path) {
        bodyLandmarkEnabled = enabled;
        bodyLandmarkModel = path;
    }

    public void setHandGestureModel(String path) {
        handGestureModel = path;
    }

    public void setMomentSgModel(String path) {
        momentSgModel = path;
    }

    public synchronized void setModelPaths(List<String> paths) {
        modelPaths.clear();
        if (paths != null) {
            modelPaths.addAll(paths);
        }
    }

    public void setOdModel(String path) {
        odModel = path;
    }
}
