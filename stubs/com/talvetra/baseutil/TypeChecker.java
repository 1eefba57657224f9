// Stand-in for the base SDK's device type check (outside package, not served): the region and
// pool lookup is a server's; here the device reports the domestic type (0) and no pool.
package com.talvetra.baseutil;

public class TypeChecker {
    private TypeCheckCallback callback;

    public void setCallback(TypeCheckCallback callback) {
        this.callback = callback;
    }

    public void check() {
        if (callback != null) {
            callback.onTypeChecked(0);
            callback.onPoolChecked(false);
        }
    }
}
