package com.jalvavio;

public final class R {
    private R() {}

    public static final class string {
        public static final int ALPHA = 2131755008;
        public static final int BLUR = 2131755011;
        public static final int BORDER = 2131755012;
        public static final int COLOR = 2131755014;
        public static final int CONTRAST = 2131755015;
        public static final int Collage = 2131755020;
        public static final int Copy = 2131755021;
        public static final int ERASE = 2131755023;
        public static final int Edit = 2131755024;
        public static final int LABEL = 2131755031;
        public static final int LIGHTNESS = 2131755034;
        public static final int MANAGER = 2131755035;
        public static final int No_Frame = 2131755038;
        public static final int PIP = 2131755039;
        public static final int PRESETS = 2131755040;
        public static final int JalvaVio_Pro = 2131755041;
        public static final int Recent = 2131755042;
        public static final int Reload = 2131755043;
        public static final int SATURATION = 2131755044;
        public static final int SAVE = 2131755045;
        public static final int SHADOW = 2131755046;
        public static final int SHAR = 2131755047;
        public static final int Sketch = 2131755048;
        public static final int TEXT = 2131755049;
        public static final int TRANSPARENCY = 2131755050;
        public static final int WARMT = 2131755051;
        public static final int WhatsApp = 2131755052;
        public static final int _0_30 = 2131755053;
        public static final int add_text = 2131755081;
        public static final int adjust = 2131755082;
        public static final int adjust_parameter = 2131755083;
        public static final int ai_choose_tip = 2131755084;
        public static final int ai_count = 2131755085;
        public static final int ai_create_more = 2131755086;
        public static final int ai_create_next = 2131755087;
        public static final int ai_create_no_watermark = 2131755088;
        public static final int ai_create_tip = 2131755089;
        public static final int ai_creating_tip = 2131755090;
        public static final int ai_image = 2131755091;
        public static final int ai_photo = 2131755092;
        public static final int ai_save = 2131755093;
        public static final int ai_save_tip = 2131755094;
        public static final int ai_vip_create_tip = 2131755095;
        public static final int all = 2131755096;
        public static final int all_draft = 2131755097;
        public static final int already_purchased = 2131755098;
        public static final int and_then = 2131755099;
        public static final int angle = 2131755101;
        public static final int animation = 2131755102;
        public static final int app_name = 2131755103;
        public static final int background = 2131755105;
        public static final int black = 2131755106;
        public static final int blank = 2131755107;
        public static final int border = 2131755108;
        public static final int border_effect = 2131755109;
        public static final int brush = 2131755116;
        public static final int cancel = 2131755124;
        public static final int cancel_save = 2131755125;
        public static final int cancel_subscription = 2131755126;
        public static final int canvas = 2131755127;
        public static final int canvas_1 = 2131755128;
        public static final int canvas_10 = 2131755129;
        public static final int canvas_11 = 2131755130;
        public static final int canvas_12 = 2131755131;
        public static final int canvas_2 = 2131755132;
        public static final int canvas_3 = 2131755133;
        public static final int canvas_4 = 2131755134;
        public static final int canvas_5 = 2131755135;
        public static final int canvas_6 = 2131755136;
        public static final int canvas_7 = 2131755137;
        public static final int canvas_8 = 2131755138;
        public static final int canvas_9 = 2131755139;
        public static final int choose_image_1_9 = 2131755143;
        public static final int choose_page = 2131755144;
        public static final int clear_cache = 2131755145;
        public static final int clear_watermark = 2131755147;
        public static final int clip = 2131755148;
        public static final int collage = 2131755149;
        public static final int collect = 2131755150;
        public static final int collect_effect_tip = 2131755151;
        public static final int collect_sticker_text_tip = 2131755152;
        public static final int collect_sticker_tip = 2131755153;
        public static final int collect_tip = 2131755154;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131755155;
        public static final int complete = 2131755174;
        public static final int confirm = 2131755175;
        public static final int confirm_do = 2131755176;
        public static final int copy = 2131755177;
        public static final int create = 2131755179;
        public static final int create_new = 2131755180;
        public static final int create_new_page = 2131755181;
        public static final int create_new_sticker = 2131755182;
        public static final int create_page_hint = 2131755183;
        public static final int create_sticker = 2131755184;
        public static final int create_ticker = 2131755185;
        public static final int crop = 2131755186;
        public static final int crop_16_9 = 2131755187;
        public static final int crop_1_1 = 2131755188;
        public static final int crop_1_2 = 2131755189;
        public static final int crop_2_1 = 2131755191;
        public static final int crop_2_3 = 2131755192;
        public static final int crop_2_35_1 = 2131755190;
        public static final int crop_3_2 = 2131755193;
        public static final int crop_3_4 = 2131755194;
        public static final int crop_4_3 = 2131755195;
        public static final int crop_4_5 = 2131755196;
        public static final int crop_9_16 = 2131755197;
        public static final int custom = 2131755198;
        public static final int custom_watermark = 2131755199;
        public static final int cutout = 2131755200;
        public static final int day = 2131755201;
        public static final int default_presets = 2131755202;
        public static final int del = 2131755204;
        public static final int del_draft = 2131755205;
        public static final int del_sticker_page = 2131755206;
        public static final int del_sticker_page_tip_click = 2131755207;
        public static final int del_sticker_tip = 2131755208;
        public static final int del_sticker_tip_click = 2131755209;
        public static final int delete_tip = 2131755210;
        public static final int discard = 2131755211;
        public static final int doodle = 2131755212;
        public static final int download = 2131755213;
        public static final int downloaded = 2131755214;
        public static final int draft = 2131755215;
        public static final int draft_save = 2131755216;
        public static final int dubbing = 2131755217;
        public static final int edit_photos = 2131755218;
        public static final int effect = 2131755219;
        public static final int effect_vip = 2131755220;
        public static final int empty = 2131755221;
        public static final int empty_content = 2131755222;
        public static final int empty_image = 2131755223;

        
        public static final int exchange = 2131755226;
     
        public static final int facebook = 2131755230;

        
        public static final int filter = 2131755234;
        public static final int filter_vip = 2131755235;
        public static final int flip = 2131755236;
        public static final int frame = 2131755237;
        public static final int free = 2131755238;
        public static final int free_download = 2131755239;
        public static final int free_puzzle = 2131755240;
        public static final int free_save_by_ad = 2131755241;
        public static final int free_trial = 2131755242;
        public static final int gallery = 2131755243;
        public static final int gcm_defaultSenderId = 2131755244;
        public static final int google_api_key = 2131755245;
        public static final int google_app_id = 2131755246;
        public static final int google_crash_reporting_api_key = 2131755247;
        public static final int google_storage_bucket = 2131755248;
        public static final int hd_images = 2131755249;

        
        public static final int home_choose_tip = 2131755251;
        public static final int home_create = 2131755252;
        public static final int home_item_title = 2131755253;
        public static final int horizontal = 2131755254;
        public static final int hot_sticker = 2131755255;
        public static final int hot_sticker_tip = 2131755256;
        public static final int http_ai = 2131755257;
        public static final int http_api = 2131755258;
        public static final int http_net_error = 2131755259;
        public static final int http_timeout = 2131755260;

        
        public static final int image_frame_hint = 2131755262;
        public static final int image_hint = 2131755263;
        public static final int instagram = 2131755264;
        public static final int intent_shop = 2131755265;
       
        public static final int join_vip = 2131755267;
     
        public static final int layout = 2131755268;

        public static final int load_error = 2131755278;
        public static final int load_failed = 2131755279;
        public static final int local_drafts = 2131755280;
        public static final int long_chart = 2131755281;
        public static final int look_ad_download = 2131755282;
        public static final int lunar = 2131755283;


        public static final int manage_subscription = 2131755299;
        public static final int management = 2131755300;
        public static final int material = 2131755301;

        public static final int material_lib = 2131755307;



        public static final int max_sticker_num = 2131755325;
        public static final int month = 2131755326;
        public static final int more = 2131755327;

        public static final int my = 2131755390;
        public static final int my_presets = 2131755391;
        public static final int my_sticker = 2131755392;
        public static final int my_vip = 2131755393;


        public static final int new_create = 2131755397;
        public static final int next = 2131755398;
        public static final int no = 2131755399;
        public static final int no_ad = 2131755400;
        public static final int no_download_sticker = 2131755401;
        public static final int no_face = 2131755402;
        public static final int no_watermark = 2131755403;
        public static final int normal = 2131755404;
        public static final int not_find_app = 2131755405;
        public static final int not_found_file = 2131755406;


        
        public static final int one_piece = 2131755417;
        public static final int other = 2131755418;
        public static final int others = 2131755419;
        public static final int outline = 2131755420;


        public static final int pay_vip_tip = 2131755426;
        public static final int picture = 2131755427;
        public static final int pinch_zoom = 2131755428;
        public static final int point_effect = 2131755429;
        public static final int pretty_more_vip = 2131755430;
        public static final int privacy_policy = 2131755431;
        public static final int pro = 2131755432;
        public static final int project_id = 2131755433;
        public static final int puzzle_layout = 2131755434;
        public static final int puzzle_layout_tip = 2131755435;


        public static final int recently = 2131755436;
        public static final int remove_watermark = 2131755437;
        public static final int rename = 2131755438;
        public static final int replace = 2131755439;
        public static final int rest_adjust = 2131755440;
        public static final int restore_purchase = 2131755441;
        public static final int restore_successful = 2131755442;
        public static final int restore_successful_tip = 2131755443;
        public static final int rgb = 2131755444;
        public static final int rotate = 2131755445;


        public static final int save_by_advertisement = 2131755453;
        public static final int save_draft = 2131755454;
        public static final int save_sticker = 2131755455;
        public static final int save_sticker_success = 2131755456;
        public static final int save_tip = 2131755457;
        public static final int screen_recording = 2131755458;

        public static final int see_all = 2131755463;
        public static final int see_all_home = 2131755464;
        public static final int setting = 2131755465;
        public static final int shop = 2131755466;


        public static final int size = 2131755469;
        public static final int social_media = 2131755470;
        public static final int social_media_subtitle = 2131755471;
        public static final int social_media_tip = 2131755472;

        public static final int sticker = 2131755476;
        public static final int sticker_add_to_whatsapp_num = 2131755477;
        public static final int sticker_details = 2131755478;
        public static final int sticker_empty = 2131755479;
        public static final int sticker_manager = 2131755480;
        public static final int sticker_manager_tip = 2131755481;
        public static final int sticker_my_create = 2131755482;
        public static final int sticker_sum = 2131755483;
        public static final int sticker_vip = 2131755484;
        public static final int subscribe_now = 2131755485;
        public static final int subscribed = 2131755486;
        public static final int sum_sticker = 2131755487;
        public static final int sum_stickers = 2131755488;
        public static final int sum_time = 2131755489;

        public static final int teleprompter = 2131755490;
        public static final int template = 2131755491;
        public static final int terms_use = 2131755492;
        public static final int text = 2131755493;
        public static final int tip = 2131755494;
        public static final int try_now = 2131755495;
        public static final int tv_continue = 2131755496;
        public static final int unlock = 2131755497;
        public static final int unnamed = 2131755498;
        public static final int use = 2131755499;
        public static final int use_all = 2131755500;
        public static final int vertical = 2131755501;
        public static final int video = 2131755502;
        public static final int video_text = 2131755503;
        public static final int view_sticker = 2131755504;
        public static final int vip_benefits = 2131755505;
        public static final int vip_benefits_content = 2131755506;
        public static final int vip_effect = 2131755507;
        public static final int vip_filter = 2131755508;
        public static final int vip_fonts = 2131755509;
        public static final int vip_help = 2131755510;
        public static final int vip_hint = 2131755511;
        public static final int vip_save_tip = 2131755512;
        public static final int vip_text = 2131755513;
        public static final int vip_title = 2131755514;
        public static final int watermark = 2131755515;
        public static final int watermark_vip = 2131755517;
        public static final int week = 2131755518;
        public static final int year = 2131755519;
        public static final int you_can_also = 2131755520;
        public static final int zoom = 2131755521;

        private string() {}
    }

    public static final class style {
      
        public static final int Theme_notAnimation = 2131821165;

        public static final int bgFunctionView = 2131821651;
        public static final int bgView = 2131821652;
        public static final int bottomMenu = 2131821653;

        public static final int notAnimation = 2131821657;
        public static final int popAnimation = 2131821658;
        public static final int setting_item = 2131821659;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorBarView = {2130903142, 2130904318, 2130904321};
        public static final int[] ImageTitleView = {2130904347, 2130904358};
        public static final int[] RangeView = {2130903308, 2130903864, 2130903883, 2130904191};
        public static final int[] SeekBarView = {2130903111, 2130903112, 2130903113, 2130903114, 2130903236, 2130903863, 2130903880, 2130903998, 2130904001, 2130904003, 2130904004, 2130904283, 2130904284, 2130904290, 2130904304, 2130904309, 2130904317, 2130904325, 2130904326, 2130904426};
        public static final int[] StartPointSeekBar = {2130903117, 2130903432, 2130903433, 2130903865, 2130903884, 2130904002, 2130904319, 2130904327};
        public static final int[] StickerView = {2130903160, 2130903161, 2130903184, 2130904074, 2130904077};
        public static final int ColorBarView_barHeight = 0;
        public static final int ColorBarView_thumbD = 1;
        public static final int ColorBarView_thumbHeight = 2;
        public static final int ImageTitleView_titleBgColor = 0;
        public static final int ImageTitleView_titleText = 1;
        public static final int RangeView_colorBackground = 0;
        public static final int RangeView_maxValue = 1;
        public static final int RangeView_minValue = 2;
        public static final int RangeView_strokeColor = 3;
        public static final int SeekBarView_backColor = 0;
        public static final int SeekBarView_backFrameColor = 1;
        public static final int SeekBarView_backFrameSize = 2;
        public static final int SeekBarView_backHeight = 3;
        public static final int SeekBarView_centerState = 4;
        public static final int SeekBarView_maxProgress = 5;
        public static final int SeekBarView_minProgress = 6;
        public static final int SeekBarView_progress = 7;
        public static final int SeekBarView_progressColor = 8;
        public static final int SeekBarView_progressHeight = 9;
        public static final int SeekBarView_progressMinusColor = 10;
        public static final int SeekBarView_textBackColor = 11;
        public static final int SeekBarView_textBackRadius = 12;
        public static final int SeekBarView_textColor = 13;
        public static final int SeekBarView_textLocation = 14;
        public static final int SeekBarView_textSize = 15;
        public static final int SeekBarView_thumbColor = 16;
        public static final int SeekBarView_thumbNormalRadius = 17;
        public static final int SeekBarView_thumbPressRadius = 18;
        public static final int SeekBarView_width = 19;
        public static final int StartPointSeekBar_backgroundDrawable = 0;
        public static final int StartPointSeekBar_defaultBackgroundColor = 1;
        public static final int StartPointSeekBar_defaultBackgroundRangeColor = 2;
        public static final int StartPointSeekBar_maxValues = 3;
        public static final int StartPointSeekBar_minValues = 4;
        public static final int StartPointSeekBar_progressDrawable = 5;
        public static final int StartPointSeekBar_thumbDrawable = 6;
        public static final int StartPointSeekBar_thumbPressedDrawable = 7;
        public static final int StickerView_borderAlpha = 0;
        public static final int StickerView_borderColor = 1;
        public static final int StickerView_bringToFrontCurrentSticker = 2;
        public static final int StickerView_showBorder = 3;
        public static final int StickerView_showIcons = 4;

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951617;
        public static final int data_extraction_rules = 2131951618;

        private xml() {}
    }
}
