/*
 * Single-method contract reporting whether something is currently active.
 */
package com.talvetra.android.router.momo;

/**
 * 状态检查接口
 */
public interface StatusChecker {
    
    boolean isActive();
}
