/*
 * Holds a fixed set of named int constants in a class that can be neither instantiated nor
 * subclassed, so it serves only as a namespace for its static fields. Each member is a public
 * static final int set from a literal, which makes it a compile-time constant that code using it
 * copies in when compiled, instead of reading it from here at run time. The values rise strictly
 * in declaration order, from 2131230795 for the first name to 2131231645 for the last, so no two
 * names share a value. Nothing here changes state, and no call order matters.
 */
package com.jalvavio;

/**
 * Declared final so that no subclass can exist; because static fields can also be reached through
 * a subclass's name, this keeps the constants from appearing under any other type name.
 */
public final class R$id {
    /**
     * This is the only constructor, and it is private, so Java adds no implicit public no-argument
     * constructor and `new R$id()` fails to compile in any other class. An instance would hold
     * nothing anyway, because every field below is static; the empty body is there only to carry
     * the private modifier.
     */
    private R$id() {
    }

    /**
     * A static final int with a literal initializer is a constant variable. Reading ad_view from
     * elsewhere therefore never triggers initialization of R$id, and the compiled caller holds
     * 2131230795 itself. A changed number reaches a caller only after that caller is recompiled,
     * so mixing old and new builds can leave two sides comparing different values under the same
     * name.
     */
    public static final int ad_view = 2131230795;
    public static final int app_bar = 2131230808;
    /**
     * The list keeps one ordering rule: names are in ASCII order and values climb with them, for
     * example app_bar at 2131230808 and then background_view at 2131230817. Uniqueness matters
     * because these constants are legal switch case labels, and Java rejects a switch with two
     * equal labels at compile time; equal values would also make two names indistinguishable to
     * any equality test.
     */
    public static final int background_view = 2131230817;
    public static final int banner_view_pager = 2131230818;
    public static final int bg_transparent = 2131230824;
    public static final int bg_view = 2131230825;
    public static final int big_circle = 2131230826;
    public static final int bnv_menu = 2131230828;
    /**
     * bt_del and btn_add differ only by the letter n, and field access is exact, so writing
     * btn_del fails to compile rather than falling back to bt_del at 2131230839.
     */
    public static final int bt_del = 2131230839;
    public static final int btn_add = 2131230840;
    public static final int btn_load = 2131230841;
    public static final int btn_shop = 2131230842;
    public static final int canvas_view = 2131230848;
    public static final int cb_color = 2131230850;
    /**
     * center, gl_center and iv_center are three unrelated constants (2131230851, 2131231016,
     * 2131231061); a shared suffix gives them no shared value.
     */
    public static final int center = 2131230851;
    public static final int cl_border = 2131230864;
    public static final int cl_bottom = 2131230865;
    public static final int cl_bottom_function = 2131230866;
    public static final int cl_btn = 2131230867;
    public static final int cl_content = 2131230868;
    public static final int cl_default_watermark = 2131230869;
    public static final int cl_image = 2131230870;
    public static final int cl_image_bar = 2131230871;
    public static final int cl_item = 2131230872;
    public static final int cl_masc = 2131230873;
    public static final int cl_scroll_bar = 2131230874;
    public static final int cl_scroll_view = 2131230875;
    public static final int cl_text = 2131230876;
    public static final int cl_up_next = 2131230877;
    public static final int cl_view = 2131230878;
    public static final int cl_vip = 2131230879;
    public static final int color_picker = 2131230888;
    public static final int color_view = 2131230889;
    public static final int color_view_text = 2131230890;
    public static final int coordinator_view = 2131230900;
    public static final int corp_view = 2131230901;
    /**
     * csb_progress1 through csb_progress_warmth take nine back-to-back values, 2131230905 to
     * 2131230913. Only their names group them, so each one has to be looked up by name; adding an
     * offset to csb_progress1 would break as soon as a name is inserted into the block.
     */
    public static final int csb_progress1 = 2131230905;
    public static final int csb_progress2 = 2131230906;
    public static final int csb_progress_contrast = 2131230907;
    public static final int csb_progress_lightness = 2131230908;
    public static final int csb_progress_rotate = 2131230909;
    public static final int csb_progress_saturation = 2131230910;
    public static final int csb_progress_scale = 2131230911;
    public static final int csb_progress_sharpen = 2131230912;
    public static final int csb_progress_warmth = 2131230913;
    public static final int custom_sticker = 2131230917;
    public static final int doodle_image = 2131230942;
    public static final int doodle_view = 2131230943;
    public static final int effect_adjust = 2131230960;
    public static final int effect_event_point_view = 2131230961;
    public static final int effect_event_view = 2131230962;
    public static final int effect_line = 2131230963;
    public static final int effect_view = 2131230964;
    public static final int empty_view = 2131230967;
    public static final int erasure_view = 2131230972;
    public static final int et_name = 2131230973;
    public static final int et_text = 2131230974;
    public static final int filter_adjust_view = 2131230983;
    public static final int filter_line = 2131230984;
    public static final int fl_album_bar = 2131230991;
    public static final int fl_bg = 2131230992;
    public static final int fl_bottom = 2131230993;
    public static final int fl_bottom_function = 2131230994;
    public static final int fl_color = 2131230995;
    public static final int fl_horizon = 2131230996;
    public static final int fl_image = 2131230997;
    public static final int fl_jigsaw = 2131230998;
    public static final int fl_line = 2131230999;
    public static final int fl_vertical = 2131231000;
    public static final int fl_video = 2131231001;
    public static final int fragment = 2131231005;
    public static final int frame_view = 2131231007;
    /**
     * gl, gl1, gl2, gl3 and gl_center fill 2131231012 to 2131231016 without a gap. The bare name
     * gl sorts before gl1, so a new name such as gl0 would fall between 2131231012 and 2131231013
     * and could not get an in-order value without renumbering its neighbours.
     */
    public static final int gl = 2131231012;
    public static final int gl1 = 2131231013;
    public static final int gl2 = 2131231014;
    public static final int gl3 = 2131231015;
    public static final int gl_center = 2131231016;
    public static final int group_image = 2131231022;
    public static final int horizon = 2131231032;
    public static final int item = 2131231050;
    public static final int item_template = 2131231051;
    public static final int item_view = 2131231053;
    public static final int iv_add_sticker = 2131231054;
    public static final int iv_alpha = 2131231055;
    public static final int iv_back = 2131231056;
    public static final int iv_bg = 2131231057;
    public static final int iv_cancel = 2131231059;
    public static final int iv_canvas = 2131231060;
    public static final int iv_center = 2131231061;
    public static final int iv_choose = 2131231062;
    public static final int iv_choose_color = 2131231063;
    public static final int iv_choose_del = 2131231064;
    public static final int iv_choose_image = 2131231065;
    public static final int iv_clear = 2131231066;
    public static final int iv_clear_vip = 2131231067;
    public static final int iv_clear_watermark = 2131231068;
    public static final int iv_close = 2131231069;
    public static final int iv_collage = 2131231070;
    public static final int iv_collect = 2131231071;
    public static final int iv_color = 2131231072;
    public static final int iv_color_view = 2131231073;
    public static final int iv_confirm = 2131231074;
    public static final int iv_custom = 2131231075;
    public static final int iv_custom_image = 2131231076;
    public static final int iv_cutout = 2131231077;
    public static final int iv_default = 2131231078;
    public static final int iv_default_watermark = 2131231079;
    public static final int iv_del = 2131231080;
    public static final int iv_del_click = 2131231081;
    public static final int iv_download = 2131231082;
    public static final int iv_dst_in = 2131231083;
    public static final int iv_dst_out = 2131231084;
    public static final int iv_edit = 2131231085;
    public static final int iv_empty = 2131231086;
    public static final int iv_end = 2131231087;
    public static final int iv_erase = 2131231088;
    public static final int iv_erasure = 2131231089;
    public static final int iv_frame = 2131231090;
    public static final int iv_icon = 2131231091;
    public static final int iv_image = 2131231092;
    /**
     * iv_image1 to iv_image5 run 2131231093 to 2131231097 in steps of one. iv_image, just above at
     * 2131231092, is a separate name, and iv_image_blu follows iv_image5 because '5' sorts before
     * '_'.
     */
    public static final int iv_image1 = 2131231093;
    public static final int iv_image2 = 2131231094;
    public static final int iv_image3 = 2131231095;
    public static final int iv_image4 = 2131231096;
    public static final int iv_image5 = 2131231097;
    public static final int iv_image_blu = 2131231098;
    public static final int iv_image_vip = 2131231099;
    public static final int iv_item_setting = 2131231100;
    public static final int iv_loading = 2131231101;
    public static final int iv_logo = 2131231102;
    public static final int iv_more = 2131231103;
    public static final int iv_next = 2131231104;
    public static final int iv_pay = 2131231105;
    public static final int iv_progress = 2131231106;
    public static final int iv_pull = 2131231107;
    public static final int iv_random_layout = 2131231108;
    public static final int iv_red = 2131231109;
    public static final int iv_rest = 2131231110;
    public static final int iv_round = 2131231111;
    public static final int iv_save = 2131231112;
    public static final int iv_setting = 2131231113;
    public static final int iv_shadow = 2131231114;
    public static final int iv_small_big = 2131231115;
    public static final int iv_start = 2131231116;
    public static final int iv_start_stop = 2131231117;
    public static final int iv_state = 2131231118;
    public static final int iv_sticker = 2131231119;
    public static final int iv_sticker_erase = 2131231120;
    public static final int iv_style = 2131231121;
    public static final int iv_template = 2131231122;
    public static final int iv_text_color = 2131231123;
    public static final int iv_text_input = 2131231124;
    public static final int iv_text_style = 2131231125;
    public static final int iv_text_typeface = 2131231126;
    public static final int iv_thumb = 2131231127;
    public static final int iv_typeface = 2131231128;
    public static final int iv_up = 2131231129;
    public static final int iv_video = 2131231130;
    public static final int iv_vip = 2131231131;
    public static final int iv_width = 2131231132;
    public static final int iv_x = 2131231133;
    public static final int iv_y = 2131231134;
    public static final int iv_zoom = 2131231135;
    public static final int layout_border_view = 2131231140;
    public static final int line = 2131231145;
    public static final int ll_add_whatsapp = 2131231151;
    public static final int ll_adjust = 2131231152;
    public static final int ll_adjust1 = 2131231153;
    public static final int ll_adjust2 = 2131231154;
    public static final int ll_advertisement = 2131231155;
    public static final int ll_ai = 2131231156;
    public static final int ll_bottom = 2131231157;
    public static final int ll_clip = 2131231158;
    public static final int ll_color = 2131231159;
    public static final int ll_color_progress = 2131231160;
    public static final int ll_contrast = 2131231161;
    public static final int ll_crop = 2131231162;
    public static final int ll_del = 2131231163;
    public static final int ll_download = 2131231164;
    public static final int ll_exchange = 2131231165;
    public static final int ll_flip = 2131231166;
    public static final int ll_info = 2131231167;
    public static final int ll_item = 2131231168;
    public static final int ll_join_vip = 2131231169;
    public static final int ll_light = 2131231170;
    public static final int ll_material = 2131231171;
    public static final int ll_progress = 2131231172;
    public static final int ll_replace = 2131231173;
    public static final int ll_rotate = 2131231174;
    public static final int ll_saturation = 2131231175;
    public static final int ll_sharpen = 2131231176;
    /**
     * No constant here holds 2131231177: ll_sharpen is 2131231176 and ll_warmth is 2131231178.
     * Gaps like this recur, so the values do not form a dense range, and a loop from the first
     * value to the last would visit numbers that are bound to no name.
     */
    public static final int ll_warmth = 2131231178;
    public static final int magic_indicator = 2131231181;
    public static final int mask_view = 2131231183;
    public static final int matting_view = 2131231208;
    public static final int ns_image = 2131231265;
    /**
     * This entry shows the ASCII rule at work: '2' (code 50) sorts before '_' (code 95), so
     * progress2_filter at 2131231290 comes before progress_filter at 2131231292, and 2131231291
     * between them is unused.
     */
    public static final int progress = 2131231289;
    public static final int progress2_filter = 2131231290;
    public static final int progress_filter = 2131231292;
    public static final int range_view = 2131231295;
    public static final int rb_save = 2131231297;
    public static final int rl_color_bar = 2131231308;
    public static final int rl_content = 2131231309;
    public static final int rl_custom_image = 2131231310;
    public static final int rl_image = 2131231311;
    public static final int rl_toolbar = 2131231312;
    public static final int rl_trans_bar = 2131231313;
    public static final int rotate_view = 2131231314;
    public static final int rv_adjust = 2131231319;
    public static final int rv_bucket = 2131231320;
    public static final int rv_canvas = 2131231321;
    public static final int rv_choose_image = 2131231322;
    public static final int rv_collect = 2131231323;
    public static final int rv_color = 2131231324;
    public static final int rv_count = 2131231325;
    public static final int rv_draft = 2131231326;
    public static final int rv_draft_box = 2131231327;
    public static final int rv_effect = 2131231328;
    public static final int rv_filter = 2131231329;
    public static final int rv_filter_collect = 2131231330;
    public static final int rv_frame = 2131231331;
    public static final int rv_function = 2131231332;
    public static final int rv_home = 2131231333;
    public static final int rv_image = 2131231334;
    public static final int rv_label = 2131231335;
    public static final int rv_layout = 2131231336;
    public static final int rv_list = 2131231337;
    public static final int rv_more = 2131231338;
    public static final int rv_sticker = 2131231339;
    public static final int rv_sticker_page = 2131231340;
    public static final int rv_style = 2131231341;
    public static final int rv_system_presets = 2131231342;
    public static final int rv_template = 2131231343;
    public static final int rv_type = 2131231344;
    public static final int rv_typeface = 2131231345;
    public static final int rv_user_presets = 2131231346;
    public static final int rv_video = 2131231347;
    public static final int rv_vip = 2131231348;
    public static final int scroll_view = 2131231358;
    /**
     * seek_bar and its twelve suffixed variants occupy 2131231384 to 2131231396, thirteen names on
     * thirteen consecutive values. Inserting a new seek_bar_ name in order would push later values
     * in the block toward the gap that opens before sl_blur at 2131231409.
     */
    public static final int seek_bar = 2131231384;
    public static final int seek_bar_alpha = 2131231385;
    public static final int seek_bar_blur = 2131231386;
    public static final int seek_bar_line_space = 2131231387;
    public static final int seek_bar_margin = 2131231388;
    public static final int seek_bar_padding = 2131231389;
    public static final int seek_bar_round = 2131231390;
    public static final int seek_bar_size = 2131231391;
    public static final int seek_bar_space = 2131231392;
    public static final int seek_bar_text_alpha = 2131231393;
    public static final int seek_bar_width = 2131231394;
    public static final int seek_bar_x = 2131231395;
    public static final int seek_bar_y = 2131231396;
    public static final int sl_blur = 2131231409;
    public static final int small_circle = 2131231411;
    public static final int smart_refresh = 2131231412;
    public static final int sticker_alpha = 2131231439;
    public static final int sticker_crop_view = 2131231440;
    public static final int sticker_frame = 2131231441;
    public static final int sticker_frame_watermark = 2131231442;
    public static final int sticker_gesture = 2131231443;
    public static final int sticker_text = 2131231444;
    public static final int sticker_view = 2131231445;
    public static final int tab_view = 2131231452;
    public static final int text_border_view = 2131231474;
    public static final int text_color_view = 2131231475;
    public static final int text_label_view = 2131231479;
    public static final int text_presets_view = 2131231480;
    /**
     * The capital V in text_shadow_View is part of the name. Java identifiers are case-sensitive,
     * so text_shadow_view names nothing here and would not compile.
     */
    public static final int text_shadow_View = 2131231481;
    public static final int tv_add_whatsapp = 2131231505;
    public static final int tv_adjust = 2131231506;
    public static final int tv_adjust1 = 2131231507;
    public static final int tv_advertisement_tip = 2131231508;
    public static final int tv_advertisement_title = 2131231509;
    public static final int tv_all = 2131231510;
    public static final int tv_all_draft = 2131231511;
    public static final int tv_angle = 2131231512;
    public static final int tv_animation = 2131231513;
    public static final int tv_blur = 2131231514;
    public static final int tv_cancel = 2131231515;
    public static final int tv_clear_cache = 2131231516;
    public static final int tv_collect = 2131231517;
    public static final int tv_color = 2131231518;
    public static final int tv_confirm = 2131231519;
    public static final int tv_content = 2131231520;
    public static final int tv_contrast = 2131231521;
    public static final int tv_copy = 2131231522;
    public static final int tv_create = 2131231523;
    /**
     * tv_del (2131231524) and tv_delete (2131231525) are separate constants, as are bt_del, iv_del
     * and ll_del. A comparison against one of them never matches another's value, because every
     * value in this list is distinct.
     */
    public static final int tv_del = 2131231524;
    public static final int tv_delete = 2131231525;
    public static final int tv_directory = 2131231526;
    public static final int tv_download = 2131231527;
    public static final int tv_download_ad = 2131231528;
    public static final int tv_draft = 2131231529;
    public static final int tv_draft_del = 2131231530;
    public static final int tv_edit = 2131231531;
    public static final int tv_effect = 2131231532;
    public static final int tv_erasure = 2131231533;
    public static final int tv_facebook = 2131231534;
    public static final int tv_filter = 2131231535;
    public static final int tv_flip = 2131231536;
    public static final int tv_fonts = 2131231537;
    public static final int tv_hint = 2131231538;
    public static final int tv_horizontal = 2131231539;
    public static final int tv_info = 2131231540;
    public static final int tv_instagram = 2131231541;
    public static final int tv_join_vip = 2131231542;
    public static final int tv_lightness = 2131231543;
    /**
     * tv_manage_subscription (2131231544) comes before tv_management (2131231545) because, after
     * the shared "manage", '_' sorts before 'm'. A new name needs the same character-by-character
     * comparison to find its slot.
     */
    public static final int tv_manage_subscription = 2131231544;
    public static final int tv_management = 2131231545;
    public static final int tv_material = 2131231546;
    public static final int tv_material_type = 2131231547;
    public static final int tv_my_hint = 2131231548;
    public static final int tv_name = 2131231549;
    public static final int tv_new_page = 2131231550;
    public static final int tv_normal = 2131231551;
    public static final int tv_other = 2131231552;
    public static final int tv_pay = 2131231553;
    public static final int tv_price = 2131231554;
    public static final int tv_privacy_policy = 2131231555;
    public static final int tv_query_purchases = 2131231556;
    public static final int tv_rename = 2131231557;
    public static final int tv_rest = 2131231558;
    public static final int tv_restore_purchase = 2131231559;
    public static final int tv_rotate = 2131231560;
    public static final int tv_saturation = 2131231561;
    public static final int tv_save = 2131231562;
    public static final int tv_save_watermark = 2131231563;
    public static final int tv_sharpen = 2131231564;
    public static final int tv_sticker = 2131231565;
    public static final int tv_submit = 2131231566;
    public static final int tv_subscribe = 2131231567;
    public static final int tv_subscribe_now = 2131231568;
    public static final int tv_subtitle = 2131231569;
    public static final int tv_sum = 2131231570;
    public static final int tv_system_presets = 2131231571;
    public static final int tv_terms_use = 2131231572;
    public static final int tv_text = 2131231573;
    public static final int tv_text_line_space = 2131231574;
    public static final int tv_text_size = 2131231575;
    public static final int tv_text_space = 2131231576;
    /**
     * tv_texts at 2131231577 comes after tv_text_line_space, tv_text_size and tv_text_space,
     * because '_' sorts before 's'; the bare tv_text at 2131231573 comes first as the shortest
     * prefix.
     */
    public static final int tv_texts = 2131231577;
    public static final int tv_time = 2131231578;
    public static final int tv_tip = 2131231579;
    public static final int tv_tip_content = 2131231580;
    public static final int tv_title = 2131231581;
    public static final int tv_type = 2131231582;
    public static final int tv_use = 2131231583;
    public static final int tv_version = 2131231584;
    public static final int tv_vertical = 2131231585;
    public static final int tv_vip = 2131231586;
    public static final int tv_vip_help = 2131231587;
    public static final int tv_vip_hint = 2131231588;
    public static final int tv_vip_manager = 2131231589;
    public static final int tv_vip_pay_tip = 2131231590;
    public static final int tv_vip_title = 2131231591;
    public static final int tv_warmth = 2131231592;
    public static final int tv_watermark = 2131231593;
    public static final int tv_whatsapp = 2131231594;
    public static final int tv_zoom = 2131231595;
    public static final int vertical = 2131231601;
    /**
     * view1, view2 and view3 take 2131231603 to 2131231605, while vertical, one name earlier, is
     * at 2131231601. 2131231602 is unused, another case where adjacent names do not have adjacent
     * values.
     */
    public static final int view1 = 2131231603;
    public static final int view2 = 2131231604;
    public static final int view3 = 2131231605;
    public static final int view_adjust = 2131231606;
    public static final int view_bg = 2131231607;
    public static final int view_bottom = 2131231608;
    public static final int view_click = 2131231609;
    public static final int view_collage = 2131231610;
    public static final int view_color_bar = 2131231611;
    public static final int view_content = 2131231612;
    public static final int view_edit = 2131231613;
    public static final int view_empty = 2131231614;
    public static final int view_empty_add = 2131231615;
    public static final int view_empty_error = 2131231616;
    public static final int view_erasure = 2131231617;
    public static final int view_fail = 2131231618;
    public static final int view_filter = 2131231619;
    public static final int view_frame = 2131231620;
    public static final int view_free_puzzle = 2131231621;
    public static final int view_image = 2131231622;
    public static final int view_line = 2131231623;
    public static final int view_location = 2131231624;
    public static final int view_long_chart = 2131231625;
    public static final int view_masc = 2131231626;
    public static final int view_pager = 2131231628;
    public static final int view_puzzle = 2131231629;
    public static final int view_sticker = 2131231630;
    public static final int view_title = 2131231631;
    public static final int view_trans_bar = 2131231632;
    public static final int view_trans_preview = 2131231633;
    /**
     * view_video jumps to 2131231639 from 2131231633 for view_trans_preview; the five numbers
     * between them belong to no name in this class.
     */
    public static final int view_video = 2131231639;
    public static final int watermark_line = 2131231643;
    public static final int watermark_view = 2131231644;
    /**
     * web_view holds the largest value, 2131231645. That leaves 2147483647 - 2131231645 = 16252002
     * values below Integer.MAX_VALUE, so a name that sorts after web_view can take any of them and
     * still keep the ordering. Every value so far is positive.
     */
    public static final int web_view = 2131231645;
}
