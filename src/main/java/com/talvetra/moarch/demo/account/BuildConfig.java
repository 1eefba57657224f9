package com.talvetra.moarch.demo.account;

public final class BuildConfig {
  /** Whether the project is debuggable or not. */
  public static final boolean DEBUG = false;
  /** The application ID. */
  public static final String APPLICATION_ID = "com.talvetra.moarch.demo.account";
  /** The version code. */
  public static final int VERSION_CODE = 1;
  /** The version name. */
  public static final String VERSION_NAME = "1.0";
  /** The build type. */
  public static final String BUILD_TYPE = "release";
}
