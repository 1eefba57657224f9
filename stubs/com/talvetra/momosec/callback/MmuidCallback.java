// Stand-in for the security SDK's callback that receives the device's mmuid.
package com.talvetra.momosec.callback;

public interface MmuidCallback {
    void onMMUIDGetComplete(String mmuid);

    void onMMUIDGetError(Throwable e);
}
