// Stand-in for the security SDK's callback that receives the device's OAID.
package com.talvetra.momosec.device.oaid;

public interface OaidCallback {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
