// Stand-in for the CV center's model loader (com.talvetra.cvcenter.loader): instead of downloading,
// it reports for each model id whether its file is already among the local resources.
package com.talvetra.cvcenter.loader;

import com.talvetra.resdownloader.manager.ResourceManager;

import java.util.HashMap;
import java.util.Map;

public class ModelLoadManager {
    private static final ModelLoadManager INSTANCE = new ModelLoadManager();

    public interface OnModelLoadListener {
        void onModelLoaded(Map<Integer, Boolean> result);
    }

    public static ModelLoadManager getInstance() {
        return INSTANCE;
    }

    /** models: id to resource name. */
    public void loadModels(Map<Integer, String> models, OnModelLoadListener listener) {
        Map<Integer, Boolean> result = new HashMap<>();
        for (Map.Entry<Integer, String> e : models.entrySet()) {
            result.put(e.getKey(), ResourceManager.getInstance().getFile(e.getValue()) != null);
        }
        listener.onModelLoaded(result);
    }
}
