package com.evnelia.color.pixel.digit;

public final class Manifest {
  public static final class permission {
    /**
     * Prefixed with the application id com.evnelia.color.digit, not with this class's Java package.
     */
    public static final String TT_PANGOLIN="com.evnelia.color.digit.openadsdk.permission.TT_PANGOLIN";
  }
}
