/*
 * Build constants for the router module: a release build with debugging off, version 1 named 1.0,
 * using upper-case names unlike AppBuildConfig.
 */
package com.talvetra.android.router.momo;

/**
 * 路由模块构建配置
 */
public final class RouterBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.talvetra.android.router.momo";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
