// Stand-in for the cartoon-face SDK (com.welnotec.cartoonface), a native face model that is not
// here: no model loads, so callers never get to processing; Release has nothing to free.
package com.welnotec.cartoonface;

public class Cartoonface {
    public boolean LoadModel(String path) {
        return false;
    }

    public boolean ProcessFrame(Object frame, CartoonfaceParams params, CartoonfaceInfo info) {
        return false;
    }

    public void Release() {
    }
}
