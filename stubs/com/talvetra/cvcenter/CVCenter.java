// Stand-in for the CV center (outside package, not served): it loads the native vision models,
// which are not on this machine, so every load fails and says so.
package com.talvetra.cvcenter;

import com.talvetra.cvcenter.load.ModelLoader;

public final class CVCenter {
    private static final CVCenter INSTANCE = new CVCenter();

    public static CVCenter getInstance() {
        return INSTANCE;
    }

    public void loadModel(int type, ModelLoader.LoadCallback callback) {
        if (callback != null) {
            callback.onFailed("model " + type + " is not available");
        }
    }
}
