/*
 * Holds int constant ids for two view entries, iv_bg_loading and ll_view_loading.
 */
package com.mimeria.base;

public final class R$id {
  public static final int iv_bg_loading = 2131231058;

  public static final int ll_view_loading = 2131231177;

  private R$id() {
  }
}
