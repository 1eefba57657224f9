// Stand-in for the CV center's model loader contract (outside package, not served): how a caller
// hears that a model module loaded or failed.
package com.talvetra.cvcenter.load;

public interface ModelLoader {
    interface LoadCallback {
        void onLoaded(int type, Object module);

        void onFailed(String message);
    }
}
