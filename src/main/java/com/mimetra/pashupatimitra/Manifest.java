/*
 * Holds the package's C2D_MESSAGE permission name as one string constant.
 */
package com.mimetra.pashupatimitra;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.mimetra.pashupatimitra.permission.C2D_MESSAGE";
  }
}
