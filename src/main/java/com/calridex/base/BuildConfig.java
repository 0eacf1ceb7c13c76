package com.calridex.base;

/**
 * The build settings of the base library.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.calridex.base";

  public static final String BUILD_TYPE = "release";
}
