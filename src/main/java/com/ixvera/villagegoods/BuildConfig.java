package com.ixvera.villagegoods;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixvera.villagegoods";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "server_online";
  public static final int VERSION_CODE = 504;
  public static final String VERSION_NAME = "5.0.4";
  // Field from default config.
  public static final boolean LOG_DEBUG = true;
}
