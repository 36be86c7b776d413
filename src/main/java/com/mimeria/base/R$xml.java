/*
 * Holds int constant ids for two xml entries, file_paths and network_security_config.
 */
package com.mimeria.base;

public final class R$xml {
  public static final int file_paths = 2131951619;

  public static final int network_security_config = 2131951622;

  private R$xml() {
  }
}
