// Stand-in for the face-stylize SDK (com.welnotec.stylizeface), a native face model that is not
// here: no model loads, so callers never get to processing; Release and Reset have nothing to free.
package com.welnotec.stylizeface;

public class Stylizeface {
    public boolean LoadModel(String path) {
        return false;
    }

    public boolean LoadModel_opencl(byte[] model, String path) {
        return false;
    }

    public boolean ProcessFrame(Object frame, StylizefaceParams params, StylizefaceInfo info) {
        return false;
    }

    public void Reset() {
    }

    public void Release() {
    }
}
