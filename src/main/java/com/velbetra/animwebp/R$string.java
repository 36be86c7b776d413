/*
 * Holds a single static int constant, app_name, in a non-instantiable class.
 */
package com.velbetra.animwebp;

public final class R$string {
  public static final int app_name = 0x7f10005f;

  /**
   * Private constructor blocks instantiation.
   */
  private R$string() {}
}
