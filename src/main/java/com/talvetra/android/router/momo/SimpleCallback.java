package com.talvetra.android.router.momo;

/**
 * 简单回调接口
 */
public interface SimpleCallback {
    /**
     * 当回调被触发时调用。
     */
    void onComplete();
}
