/*
 * Holds int constant ids for eight animation entries, read by name wherever an animation id is
 * needed.
 */
package com.mimeria.base;

public final class R$anim {
  public static final int bottom_up = 2130771980;

  public static final int finish_in = 2130771997;

  public static final int finish_to = 2130771998;

  public static final int in_from_right = 2130772001;

  public static final int out_to_left = 2130772015;

  public static final int out_to_right = 2130772016;

  public static final int rotate_anim = 2130772017;

  public static final int up_bottom = 2130772018;

  /**
   * The private constructor stops instantiation, so the class is only a holder of static
   * constants.
   */
  private R$anim() {
  }
}
