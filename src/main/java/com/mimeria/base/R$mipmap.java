/*
 * Holds int constant ids for two mipmap entries, white_loading and white_loading2.
 */
package com.mimeria.base;

public final class R$mipmap {
  public static final int white_loading = 2131558863;

  public static final int white_loading2 = 2131558864;

  private R$mipmap() {
  }
}
