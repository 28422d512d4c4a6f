package com.game.vivo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name is the application id followed by the openadsdk suffix.
     */
    public static final String TT_PANGOLIN = "com.pritatec.kpds.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
