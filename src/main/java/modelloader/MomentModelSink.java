/*
 * Receiver for resolved model files, with one method per model kind taking a file path, plus
 * setModelPaths for a list and an enable flag on setBodyLandmarkModel.
 */
package modelloader;

import java.util.List;

public interface MomentModelSink {

    void setMaceMomentModel(String path);
    void setBodyLandmarkModel(boolean enabled, String path);
    void setHandGestureModel(String path);
    void setMomentSgModel(String path);
    void resetCartoonPath(String path);
    void setModelPaths(List<String> model);
    void setOdModel(String path);
}
