/*
 * On load completion, decides whether the face rig model is usable and records that on the loader.
 * Under the loader's modelLock, the model is marked loaded only when the sink is present, entry 9
 * of the result map is true and the model file exists. In that case a FaceRigModelProvider is
 * registered with the helper. Returning there releases the lock and skips the final step, and
 * every other path marks the model not loaded.
 */
package modelloader;

import com.core.glcore.util.FacerigHelper;
import com.talvetra.cvcenter.loader.ModelLoadManager;
import com.talvetra.resdownloader.manager.ResourceManager;
import com.mm.sysalia.cv.modelloader.CVCenterModelLoader;

import java.io.File;
import java.util.Map;

public class FaceRigModelCallback implements ModelLoadManager.OnModelLoadListener {

    public final CVCenterModelLoader loader;

    public FaceRigModelCallback(CVCenterModelLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onModelLoaded(Map<Integer, Boolean> result) {
        synchronized (loader.modelLock) {
            if (loader.modelSink != null && result.get(9)) {
                File file = ResourceManager.getInstance().getFile("mmcv_android_facerigv3_model");
                if (file != null && file.exists()) {
                    FacerigHelper.registerFaceRigHandler(new FaceRigModelProvider(loader));
                    CVCenterModelLoader.setFaceRigModelLoaded(loader, true);
                    return;
                }
            }
        }
        CVCenterModelLoader.setFaceRigModelLoaded(loader, false);
    }
}
