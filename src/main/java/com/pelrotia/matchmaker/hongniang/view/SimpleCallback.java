/*
 * Callback with a single no-argument method and no return value, so a lambda can implement it.
 */
package com.pelrotia.matchmaker.hongniang.view;

public interface SimpleCallback {
    void run();
}
