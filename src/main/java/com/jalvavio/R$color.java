/*
 * Maps color names to integer resource ids, each a compile-time constant starting with 0x7f05.
 * Fields are listed alphabetically, and their values rise in the same order.
 */
package com.jalvavio;

public final class R$color {
  /**
   * A field holds an id, not a color. 0x7f050021 is a key to look up through Android resources,
   * and passing it straight to a call that expects an ARGB int would read the id's bits as the
   * color.
   */
  public static final int black = 0x7f050021;

  public static final int black_00 = 0x7f050022;

  public static final int black_16_1a = 0x7f050023;

  public static final int black_23 = 0x7f050025;

  public static final int black_27 = 0x7f050026;

  public static final int black_2e = 0x7f050027;

  public static final int black_35 = 0x7f050028;

  public static final int black_39 = 0x7f050029;

  public static final int black_39_00 = 0x7f05002a;

  public static final int black_39_t_30 = 0x7f05002b;

  public static final int black_39_t_50 = 0x7f05002c;

  public static final int black_4a = 0x7f05002d;

  public static final int black_4f = 0x7f05002e;

  public static final int black_66 = 0x7f05002f;

  public static final int black_6e = 0x7f050030;

  public static final int black_80 = 0x7f050031;

  public static final int black_99 = 0x7f050032;

  public static final int black_t_30 = 0x7f050033;

  public static final int black_t_50 = 0x7f050034;

  public static final int black_t_60 = 0x7f050035;

  public static final int black_t_70 = 0x7f050036;

  /**
   * blue_be is 0x7f050037 and gray_66 jumps to 0x7f050083, so the values are not contiguous. No id
   * can be computed by adding an offset to another id.
   */
  public static final int blue_be = 0x7f050037;

  public static final int gray_66 = 0x7f050083;

  public static final int gray_6a = 0x7f050084;

  public static final int gray_b0 = 0x7f050085;

  public static final int gray_b1 = 0x7f050086;

  public static final int gray_b9 = 0x7f050087;

  public static final int gray_cc = 0x7f050088;

  public static final int gray_ee = 0x7f050089;

  public static final int green_66 = 0x7f05008a;

  public static final int green_a1 = 0x7f05008b;

  /**
   * ic_launcher_background also appears in R$drawable, with 0x7f070135 instead of 0x7f05008e. The
   * same name in two classes therefore names two separate resources, and the class a caller uses
   * decides which one is fetched.
   */
  public static final int ic_launcher_background = 0x7f05008e;

  public static final int purple_200 = 0x7f050308;

  public static final int purple_500 = 0x7f050309;

  public static final int purple_700 = 0x7f05030a;

  /**
   * rangeView_colorBackground keeps its mixed case because readers refer to the field by this
   * exact identifier. Renaming it means updating every reader in the same change.
   */
  public static final int rangeView_colorBackground = 0x7f05030b;

  public static final int rangeView_colorStroke = 0x7f05030c;

  public static final int red_15 = 0x7f05030d;

  public static final int red_1c = 0x7f05030e;

  public static final int red_27 = 0x7f05030f;

  public static final int red_45 = 0x7f050310;

  public static final int red_54 = 0x7f050311;

  public static final int red_7f = 0x7f050312;

  public static final int red_d3 = 0x7f050313;

  public static final int teal_200 = 0x7f050320;

  public static final int teal_700 = 0x7f050321;

  public static final int white = 0x7f050325;

  public static final int white_b0 = 0x7f050326;

  public static final int white_ec = 0x7f050327;

  public static final int white_fa = 0x7f050328;

  public static final int white_fb = 0x7f050329;

  public static final int white_fcf6 = 0x7f05032a;

  public static final int white_ff = 0x7f05032b;

  public static final int white_ff_30 = 0x7f05032c;

  public static final int white_ff_70 = 0x7f05032d;

  public static final int white_t60 = 0x7f05032e;

  public static final int yellow_00 = 0x7f05032f;

  public static final int yellow_01 = 0x7f050330;

  public static final int yellow_0c = 0x7f050331;

  public static final int yellow_76 = 0x7f050332;

  public static final int yellow_88 = 0x7f050333;

  public static final int yellow_9c = 0x7f050334;

  /**
   * The private constructor is the only one, so this class only serves its static fields and is
   * never instantiated.
   */
  private R$color() {}
}
