/*
 * Fixed build settings kept as compile-time constants: debugging off, a release build type,
 * version code 1 and version name 1.0.
 */
package app.share;

/**
 * 构建配置常量
 */
public final class ShareConstants {
  public static final boolean DEBUG = false;
  public static final String SHARE_PACKAGE = "com.talvetra.android.router.share";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
