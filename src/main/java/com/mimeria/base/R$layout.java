/*
 * Holds the int constant id for one layout entry, dialog_loading.
 */
package com.mimeria.base;

public final class R$layout {
  public static final int dialog_loading = 2131427420;

  private R$layout() {
  }
}
