/*
 * Lists integer ids for drawable resources as static constants that all start with 0x7f07. Code
 * hands these ids to Android resource lookups rather than using the numbers themselves. Names are
 * sorted by character code, so digits and underscores come before lowercase letters, and the
 * values rise strictly in that same order from top to bottom.
 */
package com.jalvavio;

public final class R$drawable {
  /**
   * Like every field here, this is a constant variable under Java rules. Its value is compiled
   * into each class that reads it, so an edit here takes effect only after those readers are
   * rebuilt.
   */
  public static final int bg_1a_transparent = 0x7f07007c;

  public static final int bg_adjust_seek_bar = 0x7f07007d;

  public static final int bg_ai_item = 0x7f07007e;

  public static final int bg_black_00_60_border_yellow_round_8 = 0x7f07007f;

  public static final int bg_black_00_60_round_8 = 0x7f070080;

  public static final int bg_black_23_roud_12_ripple_39 = 0x7f070081;

  public static final int bg_black_23_round = 0x7f070082;

  public static final int bg_black_23_round_12 = 0x7f070083;

  public static final int bg_black_23_round_17 = 0x7f070084;

  public static final int bg_black_23_round_28 = 0x7f070085;

  public static final int bg_black_23_round_5 = 0x7f070086;

  public static final int bg_black_23_round_8 = 0x7f070087;

  public static final int bg_black_23_round_top_13 = 0x7f070088;

  public static final int bg_black_23_round_top_25 = 0x7f070089;

  public static final int bg_black_2e_round_7 = 0x7f07008a;

  public static final int bg_black_39_br_ec_round_3 = 0x7f07008b;

  public static final int bg_black_39_ripple = 0x7f07008c;

  public static final int bg_black_39_ripple_23 = 0x7f07008d;

  public static final int bg_black_39_round = 0x7f07008e;

  public static final int bg_black_39_round_10 = 0x7f07008f;

  public static final int bg_black_39_round_10_ripple = 0x7f070090;

  public static final int bg_black_39_round_20 = 0x7f070091;

  public static final int bg_black_39_round_20_ripple = 0x7f070092;

  public static final int bg_black_39_round_3 = 0x7f070093;

  public static final int bg_black_39_round_50 = 0x7f070094;

  public static final int bg_black_39_round_6 = 0x7f070095;

  public static final int bg_black_39_round_8 = 0x7f070096;

  public static final int bg_black_39_round_8_border_yellow_01 = 0x7f070097;

  public static final int bg_black_39_round_t_50 = 0x7f070098;

  public static final int bg_black_4a_round_10 = 0x7f070099;

  public static final int bg_black_66_bottom_8 = 0x7f07009a;

  public static final int bg_black_6e_round_19 = 0x7f07009b;

  public static final int bg_black_round_8 = 0x7f07009c;

  public static final int bg_dashed_line = 0x7f07009d;

  public static final int bg_draft = 0x7f07009e;

  public static final int bg_gap_white = 0x7f07009f;

  public static final int bg_gray_b1 = 0x7f0700a0;

  public static final int bg_gray_transparent = 0x7f0700a1;

  public static final int bg_green_66_round_50 = 0x7f0700a2;

  /**
   * bg_green_66_round_50 is 0x7f0700a2 and bg_trans_01 is 0x7f0700a4, and no field holds
   * 0x7f0700a3. Because the ids leave holes like this, none may be derived by stepping from a
   * neighbour.
   */
  public static final int bg_trans_01 = 0x7f0700a4;

  public static final int bg_trans_02 = 0x7f0700a5;

  public static final int bg_transparent = 0x7f0700a6;

  public static final int bg_white_30_ff = 0x7f0700a7;

  public static final int bg_white_border_black_round_20 = 0x7f0700a8;

  public static final int bg_white_ec_border_round_20 = 0x7f0700a9;

  public static final int bg_white_ec_round_13 = 0x7f0700aa;

  public static final int bg_white_ec_round_20 = 0x7f0700ab;

  public static final int bg_white_ec_round_50 = 0x7f0700ac;

  public static final int bg_white_ripple_70 = 0x7f0700ad;

  public static final int bg_white_round = 0x7f0700ae;

  public static final int bg_white_round_50 = 0x7f0700af;

  public static final int bg_white_round_6 = 0x7f0700b0;

  public static final int bg_white_round_8 = 0x7f0700b1;

  /**
   * bg_yellow88_76_round15 (0x7f0700b2) comes before bg_yellow_01_round (0x7f0700b3) because '8'
   * has a lower character code than '_'. A new entry must follow this byte order, not a dictionary
   * order.
   */
  public static final int bg_yellow88_76_round15 = 0x7f0700b2;

  public static final int bg_yellow_01_round = 0x7f0700b3;

  public static final int bg_yellow_01_round_100 = 0x7f0700b4;

  public static final int bg_yellow_01_round_14 = 0x7f0700b5;

  public static final int bg_yellow_01_round_20 = 0x7f0700b6;

  public static final int bg_yellow_01_round_25 = 0x7f0700b7;

  public static final int bg_yellow_01_round_8 = 0x7f0700b8;

  public static final int bg_yellow_border_black_round_20 = 0x7f0700b9;

  public static final int bottom_nav = 0x7f0700ba;

  /**
   * Names such as check_thum, haizewang_215 and sticker_ic_filp are used exactly as spelled by
   * their readers. Renaming a field means changing every reference in the same step.
   */
  public static final int check_thum = 0x7f07010a;

  public static final int dragger = 0x7f070123;

  public static final int et_cursor = 0x7f070124;

  public static final int gradient_black39_39 = 0x7f070127;

  public static final int haizewang_215 = 0x7f070128;

  public static final int haizewang_23 = 0x7f070129;

  public static final int ic_favorite_white_24dp = 0x7f070133;

  /**
   * This shares its name with R$color.ic_launcher_background but holds 0x7f070135 against
   * 0x7f05008e there. Which class a caller names picks which resource is loaded.
   */
  public static final int ic_launcher_background = 0x7f070135;

  public static final int ic_launcher_foreground = 0x7f070136;

  public static final int icon_ad = 0x7f07013f;

  public static final int icon_add = 0x7f070140;

  public static final int icon_choose_check = 0x7f070141;

  public static final int icon_choose_check_false = 0x7f070142;

  /**
   * icon_frame1 to icon_frame5 hold the consecutive values 0x7f070143 to 0x7f070147. The shown
   * code sets no rule that keeps such runs unbroken, as the holes elsewhere in the list show.
   */
  public static final int icon_frame1 = 0x7f070143;

  public static final int icon_frame2 = 0x7f070144;

  public static final int icon_frame3 = 0x7f070145;

  public static final int icon_frame4 = 0x7f070146;

  public static final int icon_frame5 = 0x7f070147;

  public static final int icon_round = 0x7f070148;

  public static final int icon_sticker_tran = 0x7f070149;

  public static final int icon_transparent = 0x7f07014a;

  public static final int icon_triangle = 0x7f07014b;

  public static final int icon_video_status = 0x7f07014c;

  public static final int round_white = 0x7f070195;

  public static final int seek_bg = 0x7f070196;

  public static final int seek_progress_bg = 0x7f070197;

  public static final int seek_thumb = 0x7f070198;

  public static final int seekbar = 0x7f070199;

  public static final int shape_black_gradually_trans = 0x7f07019a;

  public static final int shape_blue_red_01 = 0x7f07019b;

  public static final int shape_blue_red_02 = 0x7f07019c;

  public static final int shape_color_pick_bar = 0x7f07019d;

  public static final int shape_green_blue_01 = 0x7f07019e;

  public static final int shape_green_blue_02 = 0x7f07019f;

  public static final int shape_red_black = 0x7f0701a0;

  public static final int shape_red_green = 0x7f0701a1;

  public static final int shape_red_green_01 = 0x7f0701a2;

  public static final int shape_red_green_02 = 0x7f0701a3;

  public static final int shape_stroke_dot = 0x7f0701a4;

  public static final int shape_white_gradually_trans = 0x7f0701a5;

  public static final int shape_white_red = 0x7f0701a6;

  public static final int sticker_ic_close = 0x7f0701a7;

  public static final int sticker_ic_edit = 0x7f0701a8;

  public static final int sticker_ic_filp = 0x7f0701a9;

  public static final int sticker_ic_scale = 0x7f0701aa;

  public static final int sticker_transparent_background = 0x7f0701ab;

  /**
   * webp_1, at 0x7f0701af, is the highest id in this class. The values 0x7f0701ac to 0x7f0701ae
   * before it have no field.
   */
  public static final int webp_1 = 0x7f0701af;

  /**
   * With this private constructor as the only one, the class cannot be instantiated and serves
   * only as a holder for the ids above.
   */
  private R$drawable() {}
}
