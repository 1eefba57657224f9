/*
 * Adapts MomentModelSink to a MomentEngine: each model setter forwards its path, or list of paths,
 * to the engine method of the same name. resetCartoonPath is the exception: it goes to the static
 * CartoonProcess.resetPath and does not touch the engine instance.
 */
package modelloader;

import com.dorviria.mcamera.mask.cartoon.CartoonProcess;
import com.talvetra.moment.texture.MomentEngine;

import java.util.List;

public class MomentModelAdapter implements MomentModelSink {
    public final MomentEngine momentEngine;

    public MomentModelAdapter(MomentEngine momentEngine) {
        this.momentEngine = momentEngine;
    }

    @Override
    public void setMaceMomentModel(String path) {
        momentEngine.setMaceMomentModel(path);
    }

    @Override
    public void setBodyLandmarkModel(boolean enabled, String path) {
        momentEngine.setBodyLandmarkModel(enabled, path);
    }

    @Override
    public void setHandGestureModel(String path) {
        momentEngine.setHandGestureModel(path);
    }

    @Override
    public void setMomentSgModel(String path) {
        momentEngine.setMomentSgModel(path);
    }

    @Override
    public void resetCartoonPath(String path) {
        CartoonProcess.resetPath(path);
    }

    @Override
    public void setModelPaths(List<String> model) {
        momentEngine.setModelPaths(model);
    }

    @Override
    public void setOdModel(String path) {
        momentEngine.setOdModel(path);
    }
}
