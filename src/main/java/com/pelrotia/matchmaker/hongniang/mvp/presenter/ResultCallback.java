/*
 * Callback with one no-argument method, onResult, for reporting a result.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter;

public interface ResultCallback {

    void onResult();
}
