package com.talvetra.android.router.momo;

/**
 * 功能开关服务接口
 */
public interface FeatureToggle {

    /**
     * 检查功能是否启用
     */
    boolean isEnabled();
}
