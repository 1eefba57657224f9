/*
 * Compile-time build constants: release type with debugging off, application id, and version code
 * and name.
 */
package com.talvetra.momo.android;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.talvetra.momo.android";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
