/*
 * Holds int constant ids for four string entries, each used to look up its text by id.
 */
package com.mimeria.base;

public final class R$string {
  public static final int http_ai = 2131755257;

  public static final int http_api = 2131755258;

  public static final int http_net_error = 2131755259;

  public static final int http_timeout = 2131755260;

  private R$string() {
  }
}
