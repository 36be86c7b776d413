/*
 * Holds int constant ids for five style entries, such as Dialog_style and loadingDialog_style.
 * Values rise in text order, with uppercase names first.
 */
package com.mimeria.base;

public final class R$style {
  public static final int Dialog_style = 2131820828;

  public static final int Dialog_style_t = 2131820829;

  public static final int Theme_MyApplication = 2131821164;

  public static final int dialog_anim = 2131821654;

  public static final int loadingDialog_style = 2131821656;

  private R$style() {
  }
}
