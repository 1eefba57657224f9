package com.pelrotia.matchmaker.util;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean ENABLE_LOG = false;
  public static final boolean ENABLE_CRASH_REPORT = false;
  public static final boolean ENABLE_TRACE = false;
  public static final int PATCH_VERSION = 1;
  public static final String APPLICATION_ID = "com.pelrotia.matchmaker.util";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2280;
  public static final int INVALID_ID = -1;
}
