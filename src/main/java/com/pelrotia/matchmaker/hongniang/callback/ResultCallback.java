/*
 * Callback interface that reports only whether an operation succeeded or failed.
 */
package com.pelrotia.matchmaker.hongniang.callback;

/**
 * 通用的结果接口
 */
public interface ResultCallback {

    void onSuccess();

    void onFailure();
}
