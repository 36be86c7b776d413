/*
 * Holds integer ids for named attributes as compile-time constants in one class that cannot be
 * instantiated. Code passes these ids to Android resource lookups instead of using the numbers
 * directly. Every value starts with 0x7f03, and the values rise in declaration order with gaps
 * between some neighbours.
 */
package com.jalvavio;

public final class R$attr {
  /**
   * Each field is a static final int with a constant initializer, so Java copies its value into
   * every class that reads it. Changing a number here only takes effect once those readers are
   * recompiled too.
   */
  public static final int backColor = 0x7f030047;

  public static final int backFrameColor = 0x7f030048;

  public static final int backFrameSize = 0x7f030049;

  public static final int backHeight = 0x7f03004a;

  public static final int backgroundDrawable = 0x7f03004d;

  public static final int barHeight = 0x7f030066;

  public static final int borderAlpha = 0x7f030078;

  public static final int borderColor = 0x7f030079;

  public static final int bringToFrontCurrentSticker = 0x7f030090;

  public static final int centerState = 0x7f0300c4;

  public static final int colorBackground = 0x7f03010c;

  public static final int defaultBackgroundColor = 0x7f030188;

  public static final int defaultBackgroundRangeColor = 0x7f030189;

  public static final int maxProgress = 0x7f030337;

  public static final int maxValue = 0x7f030338;

  public static final int maxValues = 0x7f030339;

  public static final int minProgress = 0x7f030348;

  public static final int minValue = 0x7f03034b;

  /**
   * minValues sits at 0x7f03034c, and 0x7f03034b belongs to minValue just before it. No field in
   * this class holds 0x7f030349 or 0x7f03034a, so an id cannot be found by stepping from a
   * neighbour.
   */
  public static final int minValues = 0x7f03034c;

  public static final int progress = 0x7f0303be;

  public static final int progressColor = 0x7f0303c1;

  public static final int progressDrawable = 0x7f0303c2;

  public static final int progressHeight = 0x7f0303c3;

  public static final int progressMinusColor = 0x7f0303c4;

  public static final int showBorder = 0x7f03040a;

  public static final int showIcons = 0x7f03040d;

  public static final int strokeColor = 0x7f03047f;

  public static final int textBackColor = 0x7f0304db;

  public static final int textBackRadius = 0x7f0304dc;

  public static final int textColor = 0x7f0304e2;

  public static final int textLocation = 0x7f0304f0;

  public static final int textSize = 0x7f0304f5;

  public static final int thumbColor = 0x7f0304fd;

  public static final int thumbD = 0x7f0304fe;

  public static final int thumbDrawable = 0x7f0304ff;

  public static final int thumbHeight = 0x7f030501;

  public static final int thumbNormalRadius = 0x7f030505;

  public static final int thumbPressRadius = 0x7f030506;

  public static final int thumbPressedDrawable = 0x7f030507;

  public static final int titleBgColor = 0x7f03051b;

  public static final int titleText = 0x7f030526;

  public static final int width = 0x7f03056a;

  /**
   * The only constructor is private, so no instance can be created outside this class and only the
   * static fields are usable.
   */
  private R$attr() {}
}
