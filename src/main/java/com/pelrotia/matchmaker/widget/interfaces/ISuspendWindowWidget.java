/*
 * The two calls VideoCallInvoker's getSuspendWindowWidget exposes to other code.
 */
package com.pelrotia.matchmaker.widget.interfaces;

public interface ISuspendWindowWidget {
    void prepareSdk();
    void setGuideStyle(boolean isClear);
}
