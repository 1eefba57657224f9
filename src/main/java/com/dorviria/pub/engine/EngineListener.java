/*
 * Adds stop, error and first-frame callbacks on top of the whole BaseEngine contract.
 */
package com.dorviria.pub.engine;

public interface EngineListener extends BaseEngine {
    void onStop();
    void onError();
    void onFirstFrame();
}
