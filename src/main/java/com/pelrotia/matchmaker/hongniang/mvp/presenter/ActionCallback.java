/*
 * Callback for an action's start, paired message and content, finish and error.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter;

public interface ActionCallback {

    void onStart();

    void onPair(String msg, String content);

    void onFinish();

    void onError();
}
