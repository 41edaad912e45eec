package com.obvalor;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obvalor";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.65";
  public static final int VERSION_CODE = 65;
}
