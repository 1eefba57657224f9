/*
 * When a model load finishes, takes the loader's modelLock. If the loader has a sink, entry 2 of
 * the result map is true and the named model file exists, it passes that file's absolute path to
 * the sink's setOdModel; otherwise nothing is sent.
 */
package modelloader;

import com.talvetra.cvcenter.loader.ModelLoadManager;
import com.talvetra.resdownloader.manager.ResourceManager;
import com.mm.sysalia.cv.modelloader.CVCenterModelLoader;

import java.io.File;
import java.util.Map;

public class OdModelCallback implements ModelLoadManager.OnModelLoadListener {

    public final CVCenterModelLoader loader;

    public OdModelCallback(CVCenterModelLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onModelLoaded(Map<Integer, Boolean> result) {
        synchronized (loader.modelLock) {
            if (loader.modelSink != null && result.get(2)) {
                File file = ResourceManager.getInstance().getFile("mmcv_android_od_model");
                if (file != null && file.exists()) {
                    loader.modelSink.setOdModel(file.getAbsolutePath());
                }
            }
        }
    }
}
