/*
 * Fixed build constants for this module: a release build with debugging off, version code 1, named
 * 1.0.
 */
package com.talvetra.android.httpbase;

/**
 * App 构建配置信息
 */
public final class AppBuildConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.talvetra.android.httpbase";
    public static final String buildType = "release";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
}
