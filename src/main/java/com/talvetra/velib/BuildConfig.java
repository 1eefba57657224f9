package com.talvetra.velib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talvetra.velib";
  public static final String BUILD_TYPE = "release";
}
