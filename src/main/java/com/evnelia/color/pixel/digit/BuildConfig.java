package com.evnelia.color.pixel.digit;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.evnelia.color.digit";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 1103;
  public static final String VERSION_NAME = "1.1.0.3";
  public static final boolean M4399_AD = false;
  public static final boolean TT_AD = true;
  public static final boolean M233_AD = false;
}
