/*
 * Single-method contract reporting whether a network connection is currently available.
 */
package com.talvetra.android.router.momo;

/**
 * 网络连接检查服务接口
 */
public interface ConnectionChecker {

    boolean isConnected();
}
