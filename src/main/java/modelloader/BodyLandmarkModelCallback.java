/*
 * When a model load finishes, takes the loader's modelLock. If the loader has a sink and entry 18
 * of the result map is true, it looks up the body landmark model file and passes the absolute path
 * to the sink with the enable flag set. If the file is missing or either condition fails, nothing
 * is sent.
 */
package modelloader;

import com.talvetra.cvcenter.loader.ModelLoadManager;
import com.talvetra.resdownloader.manager.ResourceManager;
import com.mm.sysalia.cv.modelloader.CVCenterModelLoader;

import java.io.File;
import java.util.Map;

public class BodyLandmarkModelCallback implements ModelLoadManager.OnModelLoadListener {

    public final CVCenterModelLoader loader;

    public BodyLandmarkModelCallback(CVCenterModelLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onModelLoaded(Map<Integer, Boolean> result) {
        synchronized (loader.modelLock) {
            if (loader.modelSink != null && result.get(18)) {
                File file = ResourceManager.getInstance().getFile("mmcv_android_live_bodylandmark_model");
                if (file != null && file.exists()) {
                    loader.modelSink.setBodyLandmarkModel(true, file.getAbsolutePath());
                }
            }
        }
    }
}
