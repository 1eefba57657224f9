package modelloader;

import com.cosmos.mdlog.MDLog;
import com.talvetra.cvcenter.loader.ModelLoadManager;
import com.talvetra.resdownloader.manager.ResourceManager;
import com.mm.sysalia.cv.modelloader.CVCenterModelLoader;

import java.io.File;
import java.util.Map;

/**
 * When a model load finishes, takes the loader's modelLock and, if the loader has a sink, resolves
 * the file the loader names for modelId and resets the cartoon path to it. Unlike the other
 * callbacks, it ignores the result map. A missing file is logged as an error instead, and without
 * a sink nothing happens.
 */
public class CartoonModelCallback implements ModelLoadManager.OnModelLoadListener {

    public final CVCenterModelLoader loader;
    public final int modelId;

    public CartoonModelCallback(CVCenterModelLoader loader, int modelId) {
        this.loader = loader;
        this.modelId = modelId;
    }

    @Override
    public void onModelLoaded(Map<Integer, Boolean> result) {
        synchronized (loader.modelLock) {
            if (loader.modelSink != null) {
                File f = ResourceManager.getInstance().getFile(loader.getModelName(modelId));
                if (f != null && f.exists()) {
                    loader.modelSink.resetCartoonPath(f.getAbsolutePath());
                } else {
                    MDLog.e("SDK_VIDEO_SDK", "MMCV cartoon模型加载失败");
                }
            }
        }
    }
}
