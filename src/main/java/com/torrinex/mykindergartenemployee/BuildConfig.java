package com.torrinex.mykindergartenemployee;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torrinex.mykindergartenemployee";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 130022;
  public static final String VERSION_NAME = "1.3.22";
}
