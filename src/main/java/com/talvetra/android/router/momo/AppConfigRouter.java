package com.talvetra.android.router.momo;

/**
 * 应用配置服务接口: the app's own answers about itself that the momo library asks for.
 */
public interface AppConfigRouter {

    /**
     * 渠道名, or empty when the app knows none.
     */
    String getChannel();
}
