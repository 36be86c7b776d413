/*
 * Holds int constant ids for two colour entries, black_1a and transparent.
 */
package com.mimeria.base;

public final class R$color {
  public static final int black_1a = 2131034148;

  public static final int transparent = 2131034916;

  private R$color() {
  }
}
