/*
 * Maps each layout name to a fixed int identifier, held as public static final fields of a class
 * that cannot be instantiated. Callers read a field by name and pass the number on, and nothing
 * here is computed at run time. All the values share the upper 16 bits 0x7f0b, have no duplicates,
 * and rise strictly in the same order as the alphabetically sorted names, so each name resolves to
 * exactly one distinct number.
 */
package com.jalvavio;

/**
 * Declared final and given only a private constructor, so it can neither be subclassed nor
 * instantiated from outside. It exists only to hold the constants below, which are reached
 * statically as R$layout.name.
 */
public final class R$layout {
  /**
   * Every field here is a compile-time constant, so javac copies its value into each class that
   * reads it. Changing a number therefore means recompiling those callers, or they keep the old
   * one. Such constants can also serve as switch case labels. As a worked example, 0x7f0b001c is
   * 0x7f0b × 65536 + 28 = 2131427328 + 28 = 2131427356 in decimal.
   */
  public static final int activity_ai_image_edit = 0x7f0b001c;
  public static final int activity_ai_picture = 0x7f0b001d;
  public static final int activity_canvas = 0x7f0b001e;
  public static final int activity_crop = 0x7f0b001f;
  public static final int activity_draft = 0x7f0b0020;
  public static final int activity_free_puzzle = 0x7f0b0021;
  public static final int activity_image_edit = 0x7f0b0022;
  public static final int activity_image_save = 0x7f0b0023;
  public static final int activity_layout_all = 0x7f0b0024;
  public static final int activity_long_chart = 0x7f0b0025;
  public static final int activity_main = 0x7f0b0026;
  public static final int activity_matting = 0x7f0b0027;
  public static final int activity_more_image_edit = 0x7f0b0028;
  public static final int activity_more_picture = 0x7f0b0029;
  public static final int activity_picture = 0x7f0b002a;
  public static final int activity_picture_sticker = 0x7f0b002b;
  public static final int activity_setting = 0x7f0b002c;
  public static final int activity_sticker = 0x7f0b002d;
  public static final int activity_sticker_all = 0x7f0b002e;
  public static final int activity_sticker_crop = 0x7f0b002f;
  public static final int activity_sticker_manager = 0x7f0b0030;
  public static final int activity_sticker_my = 0x7f0b0031;
  public static final int activity_sticker_my_details = 0x7f0b0032;
  public static final int activity_sticker_page_details = 0x7f0b0033;
  public static final int activity_sticker_save = 0x7f0b0034;
  public static final int activity_sticker_setting = 0x7f0b0035;
  public static final int activity_sticker_video = 0x7f0b0036;
  public static final int activity_sticker_video_edit = 0x7f0b0037;
  public static final int activity_template_all = 0x7f0b0038;
  public static final int activity_template_edit = 0x7f0b0039;
  public static final int activity_video = 0x7f0b003a;
  public static final int activity_vip_pay = 0x7f0b003b;
  public static final int activity_web_view = 0x7f0b003c;
  public static final int activity_welcome = 0x7f0b003d;
  /**
   * The numbering jumps here from 0x7f0b003d to 0x7f0b0052, so the identifiers are not one
   * contiguous run. The 34 activity entries above fill 0x1c through 0x3d without a break. A new
   * entry cannot be given the previous value plus one without checking that the number is unused.
   */
  public static final int dialog_ai_create_by_vip = 0x7f0b0052;
  public static final int dialog_ai_save_by_vip = 0x7f0b0053;
  public static final int dialog_color_picker = 0x7f0b0054;
  public static final int dialog_create_sticker = 0x7f0b0055;
  public static final int dialog_download_by_vip = 0x7f0b0056;
  public static final int dialog_draft = 0x7f0b0057;
  public static final int dialog_draft_rename = 0x7f0b0058;
  public static final int dialog_draft_tip = 0x7f0b0059;
  public static final int dialog_edit_draft = 0x7f0b005a;
  public static final int dialog_effect_adjust = 0x7f0b005b;
  /**
   * Another gap falls here, since 0x7f0b005c is skipped between dialog_effect_adjust (…005b) and
   * dialog_not_found_tip (…005d). The dialog group therefore spans 0x52 to 0x63 with one hole.
   */
  public static final int dialog_not_found_tip = 0x7f0b005d;
  public static final int dialog_save_draft = 0x7f0b005e;
  public static final int dialog_save_sticker_by_new_page = 0x7f0b005f;
  public static final int dialog_save_sticker_by_page = 0x7f0b0060;
  public static final int dialog_save_tip_by_vip = 0x7f0b0061;
  public static final int dialog_sticker_del_tip = 0x7f0b0062;
  public static final int dialog_sticker_page_edit = 0x7f0b0063;
  /**
   * The fragment group continues directly from the last dialog value, 0x63, and runs without a
   * break from 0x64 to 0x77, which gives 20 entries for 20 names.
   */
  public static final int fragment_ai_photo = 0x7f0b0064;
  public static final int fragment_clip = 0x7f0b0065;
  public static final int fragment_clip_release = 0x7f0b0066;
  public static final int fragment_collect = 0x7f0b0067;
  public static final int fragment_effect_rv = 0x7f0b0068;
  public static final int fragment_material = 0x7f0b0069;
  public static final int fragment_my_sticker_page = 0x7f0b006a;
  public static final int fragment_sticker = 0x7f0b006b;
  public static final int fragment_sticker_custom = 0x7f0b006c;
  public static final int fragment_sticker_manager = 0x7f0b006d;
  public static final int fragment_sticker_page = 0x7f0b006e;
  public static final int fragment_sticker_rv = 0x7f0b006f;
  public static final int fragment_sticker_rv_collect = 0x7f0b0070;
  public static final int fragment_template = 0x7f0b0071;
  public static final int fragment_template_rv = 0x7f0b0072;
  public static final int fragment_text_color = 0x7f0b0073;
  public static final int fragment_text_input = 0x7f0b0074;
  public static final int fragment_text_style = 0x7f0b0075;
  public static final int fragment_text_typeface = 0x7f0b0076;
  public static final int fragment_text_typeface_rv = 0x7f0b0077;
  /**
   * The values skip 0x78 and 0x79 here. The item group then runs unbroken from 0x7a to 0xaa, which
   * is 0x30 + 1 = 49 entries, matching the 49 names down to item_vip.
   */
  public static final int item_adjust = 0x7f0b007a;
  public static final int item_ai_image = 0x7f0b007b;
  public static final int item_ai_jp = 0x7f0b007c;
  public static final int item_all_canvas = 0x7f0b007d;
  public static final int item_banner = 0x7f0b007e;
  public static final int item_bottom_type = 0x7f0b007f;
  public static final int item_bottom_type_adjust = 0x7f0b0080;
  public static final int item_bucket_image = 0x7f0b0081;
  public static final int item_bucket_sticker_video = 0x7f0b0082;
  public static final int item_canvas = 0x7f0b0083;
  public static final int item_choose_sticker_page = 0x7f0b0084;
  public static final int item_collage = 0x7f0b0085;
  public static final int item_collage_position = 0x7f0b0086;
  public static final int item_color = 0x7f0b0087;
  public static final int item_doodle_style = 0x7f0b0088;
  public static final int item_draft = 0x7f0b0089;
  public static final int item_draft_image = 0x7f0b008a;
  public static final int item_effect_image = 0x7f0b008b;
  public static final int item_effect_label = 0x7f0b008c;
  public static final int item_filter_image = 0x7f0b008d;
  public static final int item_font_label = 0x7f0b008e;
  public static final int item_frame = 0x7f0b008f;
  public static final int item_home = 0x7f0b0090;
  public static final int item_home_collage = 0x7f0b0091;
  public static final int item_image = 0x7f0b0092;
  public static final int item_image_auto = 0x7f0b0093;
  public static final int item_image_canvas = 0x7f0b0094;
  public static final int item_image_more = 0x7f0b0095;
  public static final int item_image_more_choose = 0x7f0b0096;
  public static final int item_image_more_template = 0x7f0b0097;
  public static final int item_label = 0x7f0b0098;
  public static final int item_layout = 0x7f0b0099;
  public static final int item_material = 0x7f0b009a;
  public static final int item_sticker_home = 0x7f0b009b;
  public static final int item_sticker_image = 0x7f0b009c;
  public static final int item_sticker_image_edit = 0x7f0b009d;
  public static final int item_sticker_label = 0x7f0b009e;
  public static final int item_sticker_manager = 0x7f0b009f;
  public static final int item_sticker_page = 0x7f0b00a0;
  public static final int item_sticker_setting = 0x7f0b00a1;
  public static final int item_sticker_video = 0x7f0b00a2;
  public static final int item_template = 0x7f0b00a3;
  public static final int item_template_home = 0x7f0b00a4;
  public static final int item_text_color_type = 0x7f0b00a5;
  public static final int item_text_label = 0x7f0b00a6;
  public static final int item_text_presets = 0x7f0b00a7;
  public static final int item_text_typeface = 0x7f0b00a8;
  public static final int item_top_function = 0x7f0b00a9;
  public static final int item_vip = 0x7f0b00aa;
  /**
   * This single entry stands alone after a gap of 0x13 values, from 0xaa to 0xbe. It keeps the
   * ascending order because "more" sorts after "item".
   */
  public static final int more_image_fragment_effect_rv = 0x7f0b00be;
  /**
   * A second large gap, from 0xbe to 0xe7, opens here. The four pop entries and the puzzle entry
   * that follows occupy 0xe7 to 0xeb contiguously.
   */
  public static final int pop_del = 0x7f0b00e7;
  public static final int pop_image_menu = 0x7f0b00e8;
  public static final int pop_rest_adjust = 0x7f0b00e9;
  public static final int pop_sticker = 0x7f0b00ea;
  public static final int puzzle_fragment_effect_rv = 0x7f0b00eb;
  /**
   * The values skip from 0xeb to 0xf0 here. From this entry to the end, 0xf0 through 0x117, they
   * are contiguous again.
   */
  public static final int template_fragment_effect_rv = 0x7f0b00f0;
  /**
   * The view group fills 0xf1 through 0x117 with no holes, so 0x117 − 0xf1 + 1 = 39 values for 39
   * names. Inserting one of them in the middle would shift the numbering or break the ascending
   * order the rest of the table keeps.
   */
  public static final int view_adjust = 0x7f0b00f1;
  public static final int view_background = 0x7f0b00f2;
  public static final int view_bottom_edit = 0x7f0b00f3;
  public static final int view_bottom_menu = 0x7f0b00f4;
  public static final int view_canvas = 0x7f0b00f5;
  public static final int view_color_bar = 0x7f0b00f6;
  public static final int view_color_drawable = 0x7f0b00f7;
  public static final int view_color_picker = 0x7f0b00f8;
  public static final int view_custom_sticker = 0x7f0b00f9;
  public static final int view_doodle = 0x7f0b00fa;
  public static final int view_effect = 0x7f0b00fb;
  public static final int view_effect_event = 0x7f0b00fc;
  public static final int view_effect_point_event = 0x7f0b00fd;
  public static final int view_empty = 0x7f0b00fe;
  public static final int view_empty_image = 0x7f0b00ff;
  public static final int view_empty_sticker = 0x7f0b0100;
  public static final int view_empty_sticker_setting = 0x7f0b0101;
  public static final int view_empty_template = 0x7f0b0102;
  public static final int view_event_edit = 0x7f0b0103;
  public static final int view_filter = 0x7f0b0104;
  public static final int view_filter_adjust = 0x7f0b0105;
  public static final int view_frame = 0x7f0b0106;
  public static final int view_image_frame = 0x7f0b0107;
  public static final int view_layout_border = 0x7f0b0108;
  public static final int view_matting_erasure = 0x7f0b0109;
  public static final int view_matting_frame = 0x7f0b010a;
  public static final int view_rotation = 0x7f0b010b;
  public static final int view_sticker = 0x7f0b010c;
  public static final int view_sticker_indicator = 0x7f0b010d;
  public static final int view_sticker_text = 0x7f0b010e;
  public static final int view_sticker_transparency = 0x7f0b010f;
  public static final int view_text_border = 0x7f0b0110;
  public static final int view_text_color = 0x7f0b0111;
  public static final int view_text_label = 0x7f0b0112;
  public static final int view_text_opacity = 0x7f0b0113;
  public static final int view_text_presets = 0x7f0b0114;
  public static final int view_text_shadow = 0x7f0b0115;
  public static final int view_title_home = 0x7f0b0116;
  public static final int view_watermark = 0x7f0b0117;

  /**
   * Private and empty, this constructor only blocks instantiation, because every member of the
   * class is static.
   */
  private R$layout() {}
}
