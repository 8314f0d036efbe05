package com.mimetra.pashupatimitra;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mimetra.pashupatimitra";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String BASEURL = "https://portal.example/";
  public static final int LIMIT = 100;
  public static final int CACHETIME = 432000;
}
