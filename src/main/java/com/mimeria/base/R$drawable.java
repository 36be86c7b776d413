/*
 * Holds the int constant id for one drawable entry, bg_loading.
 */
package com.mimeria.base;

public final class R$drawable {
  public static final int bg_loading = 2131165347;

  private R$drawable() {
  }
}
