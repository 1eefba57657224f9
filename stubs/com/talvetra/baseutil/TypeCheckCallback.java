// Stand-in for the base SDK's device type check callback (outside package, not served).
package com.talvetra.baseutil;

public interface TypeCheckCallback {
    void onTypeChecked(int overseaType);

    void onPoolChecked(boolean isPool);
}
