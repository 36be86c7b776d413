package com.jalvavio.data

/**
 * Each value is the string that gets recorded for that event, so values must stay distinct: two
 * constants holding the same string could not be told apart afterwards. A const val is inlined
 * into every caller at compile time, so changing a value only reaches code rebuilt against it;
 * callers compiled earlier keep the old string.
 */
object AppEventType {
    const val EVENT_ID = "event_id"

    const val EVENT_INFO = "event_info"

    /**
     * Many values are prefixes of others, e.g. "picture_sticker" of "picture_sticker_click", and
     * "picture_sticker_download" of "picture_sticker_downloadpro". A starts-with test therefore
     * matches several events; compare whole strings to tell one event from another.
     */
    const val HOME = "home" //app 首页查看
    const val HOME_SHEJIAO = "home_shejiao"
    const val HOME_TEMPLETE = "home_templete"
    const val HOME_TIEZHI = "home_tiezhi"
    const val HOME_LAYOUT = "home_layout"

    const val HOME_SUBSCRIPT = "home_subscript" //app 首页-开通订阅-查看订阅页面
    const val CREAT_PICTURE = "creat_picture" //app 首页-创建图片-点击创建图片入口
    const val CREAT_COLLAGE = "creat_collage" //app 首页-创建拼图-点击创建拼图入口
    const val DRAFT = "draft" //app 首页-草稿-点击草稿入口
    const val HOME_LUNBO = "home_lunbo" //app 首页-轮播图-点击轮播图

    const val PICTURE_CREATE = "picture_create" //app 自由画板-创建-点击创建自由画板
    const val PICTURE_CREATE_WIN = "picture_create_win" //app 自由画板-创建-弹窗
    const val PICTURE_CREATE_DRA = "picture_create_dra" //app(弹窗前)用户有草稿-创建
    /**
     * The sticker-page actions from here to PICTURE_STICKER_SETTING repeat under the collage_,
     * templates_, my_sticker_ and freestyle_ prefixes with the same comments. Only the prefix
     * tells which feature opened the sticker page, so a new sticker-page action needs one constant
     * per prefix.
     */
    const val PICTURE_STICKER = "picture_sticker" //app 自由画板-创建-点击创建贴纸管理
    const val PICTURE_STICKER_CLICK = "picture_sticker_click"  //贴纸编辑页-使用一个贴纸
    const val PICTURE_STICKER_DOWNLOAD = "picture_sticker_download"//贴纸编辑页-下载一个贴纸
    const val PICTURE_STICKER_DOWNLOADPRO = "picture_sticker_downloadpro"//贴纸编辑页-下载会员贴纸
    const val PICTURE_STICKER_DOWNLOADAD = "picture_sticker_downloadad"//贴纸编辑页-选择广告下载贴纸
    const val PICTURE_STICKER_DOWNLOADC = "picture_sticker_downloadc"//贴纸编辑页-点击下载弹窗的const-xout
    const val PICTURE_STICKER_SHOP = "picture_sticker_shop"//贴纸编辑页-点击贴纸商店按钮
    const val PICTURE_STICKER_SETTING = "picture_sticker_setting"//贴纸编辑页-贴纸编辑按钮
    const val PICTURE_SELECT = "picture_select" //app 自由画板-创建-点击选择图片
    const val PICTURE_CANVAS = "picture_canvas" //app 自由画板-美化画布页-点击美化画布按钮
    const val PICTURE_CANVAS_CLICK = "picture_canvas_click" //app 自由画板美化画布页-使用一个背景
    const val PICTURE_CANVAS_SAVE = "picture_canvas_save" //app 自由画板美化画布页-点保存
    const val PICTURE_ADJUST = "picture_adjust" //app 自由画板修改比例页
    const val PICTURE_CROP = "picture_crop" //app 自由画板贴纸(抠图)页-抠图按钮
    const val PICTURE_CUTOUT = "picture_cutout" //app 自由画板贴纸(抠图)页-开始抠图
    const val PICTURE_DOODLE = "picture_doodle" //app 自由画板贴纸(涂涂乐)页-涂涂乐按钮
    const val PICTURE_TEXT = "picture_text" //app 自由画板-文字
    const val PICTURE_ROTATE = "picture_rotate" //app 自由画板-旋转
    const val PICTURE_FRAME = "picture_frame" //框（暂无）
    const val PICTURE_VIPFRAME = "picture_vipframe" //vip框（暂无）

    const val PICTURE_BACKGROUND = "picture_background" //app 自由画板自由画布页-背景按钮
    const val PICTURE_BACKGROUND_CLICK = "picture_background_click" //app 自由画板自由画布页-使用一个背景
    const val PICTURE_BACKGROUND_SAVE = "picture_background_save" //app 自由画板自由画布页-点保存

    const val PICTURE_FILTER = "picture_filter" //app 自由画板效果页-滤镜按钮
    const val PICTURE_FILTER_CLICK = "picture_filter_click" //app 自由画板效果页-使用一个滤镜
    const val PICTURE_FILTER_SAVE = "picture_filter_save" //app 自由画板效果页-点保存
    const val PICTURE_EFFECT = "picture_effect" //app 自由画板效果页-效果按钮
    const val PICTURE_EFFECT_CLICK = "picture_effect_click" //app 自由画板效果页-使用一个效果
    const val PICTURE_EFFECT_SAVE = "picture_effect_save" //app 自由画板效果页-点保存
    const val PICTURE_WATERMARK = "picture_watermark" //app 自由画板水印页-装饰按钮
    const val PICTURE_VIPSUBSCRIPT = "picture_vipsubscript" //app 自由画板会员页-开通会员-查看订阅
    const val PICTURE_WATERMARK_CLICK = "picture_watermark_click" //app 自由画板水印页-使用一个水印
    /**
     * "picture_save" is a prefix of the three save values below it, so a starts-with test on it
     * matches four events.
     */
    const val PICTURE_SAVE = "picture_save" //app 自由画板保存页-保存
    const val PICTURE_SAVE_WATCHAD = "picture_save_watchad" //app 自由画板保存页-观看一个广告、
    const val PICTURE_SAVE_VIPSUBSCRIPT = "picture_save_vipsubscript" //app 自由画板保存页-保存处弹出未开通会员-查看订阅
    const val PICTURE_SAVE_CANCLE="picture_save_cancle" //app 自由画板保存页-保存处未开通会员点击弹窗外部

    const val COLLAGE_CREATE = "collage_create" //app 拼图-创建-点击创建拼图
    const val COLLAGE_STICKER = "collage_sticker" //app 拼图-创建-点击创建贴纸
    const val COLLAGE_STICKER_CLICK = "collage_sticker_click"  //贴纸编辑页-使用一个贴纸
    const val COLLAGE_STICKER_DOWNLOAD = "collage_sticker_download"//贴纸编辑页-下载一个贴纸
    const val COLLAGE_STICKER_DOWNLOADPRO = "collage_sticker_downloadpro"//贴纸编辑页-下载会员贴纸
    const val COLLAGE_STICKER_DOWNLOADAD = "collage_sticker_downloadad"//贴纸编辑页-选择广告下载贴纸
    const val COLLAGE_STICKER_DOWNLOADC = "collage_sticker_downloadc"//贴纸编辑页-点击下载弹窗的const-xout
    const val COLLAGE_STICKER_SHOP = "collage_sticker_shop"//贴纸编辑页-点击贴纸商店按钮
    const val COLLAGE_STICKER_SETTING = "collage_sticker_setting"//贴纸编辑页-贴纸编辑按钮
    const val COLLAGE_LAYOUT = "collage_layout" //app 拼图-创建-点击布局按钮
    const val COLLAGE_LAYOUT_CLICK = "collage_layout_click" //app 拼图-创建-使用一个布局
    const val COLLAGE_LAYOUT_SAVE = "collage_layout_save" //app 拼图-创建-点保存
    const val COLLAGE_SELECT = "collage_select" //app 拼图-创建-点击选择图片
    const val COLLAGE_NEXT = "collage_next" //app 拼图-点击左下next
    const val COLLAGE_ADJUST = "collage_adjust" //app 拼图修改比例页
    const val COLLAGE_CANVAS = "collage_canvas" //app 拼图美化画布页-点击美化画布按钮
    const val COLLAGE_CANVAS_CLICK = "collage_canvas_click" //app 拼图美化画布页-使用一个背景
    const val COLLAGE_CANVAS_SAVE = "collage_canvas_save" //app 拼图美化画布页-点保存
    const val COLLAGE_BACKGROUND = "collage_background" //app 拼图美化背景页-背景按钮
    const val COLLAGE_BACKGROUND_CLICK = "collage_background_click" //app 拼图美化背景页-使用一个背景
    const val COLLAGE_BACKGROUND_SAVE = "collage_background_save" //app 拼图美化背景页-点保存
    const val COLLAGE_BORDER = "collage_border" //app 拼图美化边框页-边框按钮

    const val COLLAGE_FILTER = "collage_filter" //app 拼图效果页-滤镜按钮
    const val COLLAGE_FILTER_CLICK = "collage_filter_click" //app 拼图效果页-使用一个滤镜
    const val COLLAGE_FILTER_SAVE = "collage_filter_save" //app 拼图效果页-点保存
    const val COLLAGE_EFFECT = "collage_effect" //app 拼图效果页-效果按钮
    const val COLLAGE_EFFECT_CLICK = "collage_effect_click" //app 拼图效果页-使用一个效果
    const val COLLAGE_EFFECT_SAVE = "collage_effect_save" //app 拼图效果页-点保存

    const val COLLAGE_TEXT = "collage_text" //app 拼图美化装饰-装饰按钮
    const val COLLAGE_DOODLE = "collage_doodle" //app 拼图美化装饰
    const val COLLAGE_WATERMARK = "collage_watermark" //app 拼图美化装饰
    const val COLLAGE_WATERMARK_CLICK = "collage_watermark_click" //app 拼图美化装饰-使用一个水印
    const val COLLAGE_CUTOUT = "collage_cutout" //app 拼图美化抠图页（开始抠图）
    const val COLLAGE_CROP = "collage_crop" //app 拼图美化抠图页-抠图按钮
    const val COLLAGE_ROTATE = "collage_rotate" //app 拼图美化旋转页-旋转按钮
    const val COLLAGE_FRAME = "collage_frame" //框（暂无）
    const val COLLAGE_VIPFRAME = "collage_vipframe" //vip框（暂无）
    const val COLLAGE_SAVE = "collage_save" //app 拼图保存页-保存
    const val COLLAGE_VIPSUBSCRIPT = "collage_vipsubscript" //app 拼图保存页-查看订阅
    const val COLLAGE_SAVE_VIPSUBSCRIPT = "collage_save_vipsubscript" //app 拼图保存页-保存处弹出未开通会员-查看订阅
    const val COLLAGE_SAVE_WATCHAD = "collage_save_watchad" //app 拼图保存页-观看广告
    const val COLLAGE_SAVE_CANCLE = "collage_save_cancle" //app 拼图保存页-未开通会员，点击保存 点击弹窗外部

    /**
     * None of these templates_ values shares a prefix with HOME_TEMPLETE ("home_templete"), so a
     * search for one spelling misses the other.
     */
    const val TEMPLATES = "templates" //app 模版制作-创建-点击创建模版制作
    const val TEMPLATES_INDEX = "templates_index" //app 模版制作-创建-模版页
    const val TEMPLATES_IMAGE = "templates_image" //app 模版制作-创建-添加照片页
    const val TEMPLATES_USE = "templates_use" //app 模版制作-创建-使用模版
    const val TEMPLATES_ADJUST = "templates_adjust" //app 模版制作修改-修改比例
    const val TEMPLATES_FILTER = "templates_filter" //app 模版制作效果(滤镜)页面-滤镜按钮
    const val TEMPLATES_FILTER_CLICK = "templates_filter_click" //app 模版制作效果(滤镜)页面-使用一个滤镜
    const val TEMPLATES_FILTER_SAVE = "templates_filter_save" //app 模版制作效果(滤镜)页面-点保存
    const val TEMPLATES_EFFECT = "templates_effect" //app 模版制作效果(效果)页面-效果按钮
    const val TEMPLATES_EFFECT_CLICK = "templates_effect_click" //app 模版制作效果(效果)页面-使用一个效果
    const val TEMPLATES_EFFECT_SAVE = "templates_effect_save" //app 模版制作效果(效果)页面-点保存

    const val TEMPLATES_TEXT = "templates_text" //app 模版制作(装饰)页面-装饰按钮
    const val TEMPLATES_STICKER = "templates_sticker" //app 模版制作(装饰)页面-贴纸按钮
    const val TEMPLATES_STICKER_CLICK = "templates_sticker_click"  //贴纸编辑页-使用一个贴纸
    const val TEMPLATES_STICKER_DOWNLOAD = "templates_sticker_download"//贴纸编辑页-下载一个贴纸
    const val TEMPLATES_STICKER_DOWNLOADPRO = "templates_sticker_downloadpro"//贴纸编辑页-下载会员贴纸
    const val TEMPLATES_STICKER_DOWNLOADAD = "templates_sticker_downloadad"//贴纸编辑页-选择广告下载贴纸
    const val TEMPLATES_STICKER_DOWNLOADC = "templates_sticker_downloadc"//贴纸编辑页-点击下载弹窗的const-xout
    const val TEMPLATES_STICKER_SHOP = "templates_sticker_shop"//贴纸编辑页-点击贴纸商店按钮
    const val TEMPLATES_STICKER_SETTING = "templates_sticker_setting"//贴纸编辑页-贴纸编辑按钮
    const val TEMPLATES_WATERMARK = "templates_watermark" //app 模版制作(装饰)页面-水印按钮
    const val TEMPLATES_WATERMARK_CLICK = "templates_watermark_click" //app 模版制作(装饰)页面-点击一个水印
    const val TEMPLATES_DOODLE = "templates_doodle" //app 模版制作(模版制作)页-涂鸦按钮

    const val TEMPLATES_SAVE = "templates_save" //app 模版制作保存页-保存
    const val TEMPLATES_DOWNLOAD = "templates_download" //app 模版制作-下载模版
    const val TEMPLATES_DOWNLOADPRO = "templates_downloadpro" //app 模版制作-下载会员模版
    const val TEMPLATES_DOWNLOADAD = "templates_downloadad" //app 模版制作-选择广告下载模版
    const val TEMPLATES_DOWNLOADC = "templates_downloadc" //app 模版制作-关闭下载弹窗
    const val TEMPLATES_SAVE_VIPSUBSCRIPT = "templates_save_vipsubscript" //app 模版制作保存页-查看订阅
    const val TEMPLATES_SAVE_WATCHAD = "templates_save_watchad" //app 模版制作保存页-观看广告
    const val TEMPLATES_SAVE_CANCLE = "templates_save_cancle" //app 模版制作保存页-未开通会员，点击保存 点击弹窗外部


    /**
     * AI_PHOTO is "aiphoto" with no trailing underscore, so matching on "aiphoto_" misses it.
     * AI_SELECT lacks PHOTO in its name, but its value still starts with "aiphoto_".
     */
    const val AI_PHOTO = "aiphoto" //app a照
    const val AI_PHOTO_CREATE = "aiphoto_create" //app a照 创建页面
    const val AI_SELECT = "aiphoto_select" //app a一键换肤 选图页面
    /**
     * "aiphoto_save", "aiphoto_saved" and "aiphoto_dsave" are three separate events. The first is
     * a prefix of the second, so a starts-with test on "aiphoto_save" catches both.
     */
    const val AI_PHOTO_SAVE = "aiphoto_save"//app 一键换肤 创建页面

    const val AI_PHOTO_SAVED = "aiphoto_saved"//app a照saev
    const val AI_PHOTO_DSAVE = "aiphoto_dsave"//app ai create save

    const val STITCH = "stitch" //app 拼接
    const val STITCH_HORIZON = "stitch_horizon" //app 拼接 横向拼接
    const val STITCH_VERTICAL = "stitch_vertical" //app 拼接 纵向拼接
    const val STITCH_CREATE = "stitch_create" //app 拼接页创建
    const val STITCH_SELECT = "stitch_select" //app 拼接选图页
    const val STITCH_SAVE = "stitch_save" //app 拼接 保存页
    const val STITCH_NEXT = "stitch_next" //app 拼接 左下角的next

    const val LAYOUT = "layout" //app 拼版
    const val LAYOUT_DETAIL = "layout_detail" //app 拼版

    const val DRAFT_MANAGER = "draft_manager" //app 草稿页-点管理
    const val DRAFT_DETAIL = "draft_detail" //app 草稿页（处）-点草稿
    const val DRAFT_DEL = "draft_del" //app 草稿页（处）-点草稿-删除
    const val DRAFT_CANCLE = "draft_cancle" //app 草稿页（处）-点草稿-取消

    const val SHEJIAO_DETAIL = "shejiao_detail" //app 首页&社交广场-点详情
    const val HOME_SHEJIAO_ALL = "home_shejiao_all" //app 首页社交区查看全部按钮
    const val HOME_LAYOUT_ALL = "home_layout_all" //app 首页布局区查看全部按钮
    const val HOME_TIEZHI_ALL = "home_tiezhi_all" //app 首页贴纸区查看全部按钮
    const val HOME_TEMPLETE_ALL = "home_templete_all" //app 首页模板区查看全部按钮

    const val MY_STICKER = "my_sticker" //app 贴纸制作-点贴纸制作
    const val MY_STICKER_CREAT = "my_sticker_creat" //app 贴纸制作-制作贴纸
    const val MY_STICKER_CLICK = "my_sticker_click"  //贴纸编辑页-使用一个贴纸
    const val MY_STICKER_DOWNLOAD = "my_sticker_download"//贴纸编辑页-下载一个贴纸
    const val MY_STICKER_DOWNLOADPRO = "my_sticker_downloadpro"//贴纸编辑页-下载会员贴纸
    const val MY_STICKER_DOWNLOADAD = "my_sticker_downloadad"//贴纸编辑页-选择广告下载贴纸
    const val MY_STICKER_DOWNLOADC = "my_sticker_downloadc"//贴纸编辑页-点击下载弹窗的const-xout
    const val MY_STICKER_SHOP = "my_sticker_shop"//贴纸编辑页-点击贴纸商店按钮
    const val MY_STICKER_SETTING = "my_sticker_setting"//贴纸编辑页-贴纸编辑按钮
    const val MY_STICKER_USE = "my_sticker_use"//贴纸编辑页（贴纸使用）
    const val MY_STICKER_STICKER = "my_sticker_sticker" //贴纸制作页-制作贴纸按钮
    const val MY_STICKER_DETAIL = "my_sticker_detail"  //贴纸制作页-贴纸包
    const val MY_STICKER_DETAIL_SHARE = "my_sticker_detail_share"  //贴纸包-点贴纸
    const val MY_STICKER_DETAIL_DEL = "my_sticker_detail_del"  //贴纸包-点贴纸-删除
    const val MY_STICKER_DETAIL_RENAME = "my_sticker_detail_rename"  //贴纸包-点重命名
    const val MY_STICKER_DETAIL_PACKDEL = "my_sticker_detail_packdel"  //贴纸包-删除
    const val MY_STICKER_DETAIL_CREAT = "my_sticker_detail_creat"  //贴纸包-制作贴纸
    const val MY_STICKER_BACKGROUND = "my_sticker_background" //贴纸制作-制作贴纸-点击背景
    const val MY_STICKER_BACKGROUND_CLICK = "my_sticker_background_click" //贴纸制作-制作贴纸-点击背景-选择一个
    const val MY_STICKER_BACKGROUND_SAVE = "my_sticker_background_save" //贴纸制作-制作贴纸-点击背景-点保存
    /**
     * Values from here to MY_STICKE_SAVE_NEW start with "my_sticke_", not "my_sticker_", so a
     * match on "my_sticker_" skips all eight. MY_STICKER_SELECT below uses "my_sticker_" again.
     * Changing either spelling changes the recorded name.
     */
    const val MY_STICKE_OUTLINE = "my_sticke_outline" //贴纸制作-制作贴纸-点击描边
    const val MY_STICKE_CROP = "my_sticke_crop" //贴纸制作-制作贴纸-点击裁剪
    const val MY_STICKE_ROTATE = "my_sticke_rotate" //贴纸制作-制作贴纸-点击旋转
    const val MY_STICKE_TEXT = "my_sticke_text" //贴纸制作-制作贴纸-点击文字
    const val MY_STICKE_DOODLE = "my_sticke_doodle" //贴纸制作-制作贴纸-点击涂鸦
    const val MY_STICKE_SAVE = "my_sticke_save" //贴纸制作-制作贴纸-点击保存图片
    const val MY_STICKE_SAVE_SELECT = "my_sticke_save_select" //贴纸制作-制作贴纸-保存图片-选已有
    const val MY_STICKE_SAVE_NEW = "my_sticke_save_new" //贴纸制作-制作贴纸-保存图片-新建贴纸包
    const val MY_STICKER_SELECT = "my_sticker_select" //贴纸制作-制作贴纸-点击选择图片

    /**
     * This set records use as "sticker_use", not a *_sticker_click value. Its "sticker_setting" is
     * also the suffix of every *_sticker_setting value above, so an ends-with test on it matches
     * six events.
     */
    const val STICKER = "sticker" //app 贴纸
    const val STICKER_INDEX = "sticker_index" //app 贴纸页面
    const val STICKER_USE = "sticker_use" //app 贴纸页面-使用一个贴纸
    const val STICKER_DOWNLOAD = "sticker_download" //app 贴纸页面-下载
    const val STICKER_DOWNLOADPRO = "sticker_downloadpro" //app 贴纸页面-下载会员贴纸
    const val STICKER_DOWNLOADAD = "sticker_downloadad" //app 贴纸页面-选择广告下载贴纸
    const val STICKER_DOWNLOADC = "sticker_downloadc" //app 贴纸页面-点击下载弹窗的const-xout
    const val STICKER_SETTING = "sticker_setting"  //app 贴纸管理页面
    const val STICKER_DETAIL = "sticker_detail" //app 贴纸详情页面
    const val STICKER_SHARE_WHATSAPP = "sticker_share_whatsapp" //app 贴纸详情页面-快速添加
    const val STICKER_SETTING_EDIT = "sticker_setting_edit" //app 贴纸管理页面-编辑
    const val STICKER_SETTING_DEL = "sticker_setting_del" //app 贴纸管理页面-删除
    const val STICKER_SETTING_SORT = "sticker_setting_sort" //app 贴纸管理页面-排序


    const val FREESTYLE = "freestyle" //app 自由画板
    const val MATERIAL = "material" //app 素材库

    const val SETTING = "setting" //app 设置页面
    const val FREESTYLE_CREATE = "freestyle_create" //app 美图-创建-点击创建美图
    const val FREESTYLE_GALLERY = "freestyle_gallery" //app 美图-创建-点击进入本地相册
    const val FREESTYLE_SELECT = "freestyle_select" //app 美图-创建-点击选择图片
    const val FREESTYLE_NEXT = "freestyle_next" //app 美图-点击左下next
    const val FREESTYLE_STICKER = "freestyle_sticker" //app 美图-贴纸按钮
    const val FREESTYLE_STICKER_CLICK = "freestyle_sticker_click"  //贴纸编辑页-使用一个贴纸
    const val FREESTYLE_STICKER_DOWNLOAD = "freestyle_sticker_download"//贴纸编辑页-下载一个贴纸
    const val FREESTYLE_STICKER_DOWNLOADPRO = "freestyle_sticker_downloadpro"//贴纸编辑页-下载会员贴纸
    const val FREESTYLE_STICKER_DOWNLOADAD = "freestyle_sticker_downloadad"//贴纸编辑页-选择广告下载贴纸
    const val FREESTYLE_STICKER_DOWNLOADC = "freestyle_sticker_downloadc"//贴纸编辑页-点击下载弹窗的const-xout
    const val FREESTYLE_STICKER_SHOP = "freestyle_sticker_shop"//贴纸编辑页-点击贴纸商店按钮
    const val FREESTYLE_STICKER_SETTING = "freestyle_sticker_setting"//贴纸编辑页-贴纸编辑按钮
    const val FREESTYLE_CANVAS = "freestyle_canvas" //app 美图美化画布页-点击美化画布按钮
    const val FREESTYLE_CANVAS_CLICK = "freestyle_canvas_click" //app 美图美化画布页-使用一个背景
    const val FREESTYLE_CANVAS_SAVE = "freestyle_canvas_save" //app 美图美化画布页-点保存
    const val FREESTYLE_ADJUST = "freestyle_adjust" //app 美图修改比例页
    const val FREESTYLE_BACKGROUND = "freestyle_background" //app 美图自由画布页-背景按钮
    const val FREESTYLE_BACKGROUND_CLICK = "freestyle_background_click" //app 美图自由画布页-使用一个背景
    const val FREESTYLE_BACKGROUND_SAVE = "freestyle_background_save" //app 美图自由画布页-点保存
    const val FREESTYLE_BORDER = "freestyle_border" //app 美图边框按钮
    const val FREESTYLE_FILTER = "freestyle_filter" //app 美图效果页-滤镜按钮
    const val FREESTYLE_FILTER_CLICK = "freestyle_filter_click" //app 美图效果页-使用一个滤镜
    const val FREESTYLE_FILTER_SAVE = "freestyle_filter_save" //app 美图效果页-点保存
    const val FREESTYLE_EFFECT = "freestyle_effect" //app 美图效果页-效果按钮
    const val FREESTYLE_EFFECT_CLICK = "freestyle_effect_click" //app 美图效果页-使用一个效果
    const val FREESTYLE_EFFECT_SAVE = "freestyle_effect_save" //app 美图效果页-点保存
    const val FREESTYLE_TEXT = "freestyle_text" //app 美图美化装饰-装饰按钮
    const val FREESTYLE_DOODLE = "freestyle_doodle" //app 美图美化装饰-涂鸦按钮
    const val FREESTYLE_WATERMARK = "freestyle_watermark" //app 美图美化装饰
    const val FREESTYLE_WATERMARK_CLICK = "freestyle_watermark_click" //app 美图美化装饰-使用一个水印
    const val FREESTYLE_ROTATE = "freestyle_rotate" //app 美图美化旋转页-旋转按钮
    const val FREESTYLE_FRAME = "freestyle_frame" //框（暂无）
    const val FREESTYLE_VIPFRAME = "freestyle_vipframe" //vip框（暂无）
    const val FREESTYLE_SAVE = "freestyle_save" //app 美图保存页-保存
    const val FREESTYLE_VIPSUBSCRIPT = "freestyle_vipsubscript" //app 美图保存页-查看订阅
    const val FREESTYLE_SAVE_VIPSUBSCRIPT = "freestyle_save_vipsubscript" //app 美图保存页-保存处弹出未开通会员-查看订阅
    const val FREESTYLE_SAVE_WATCHAD = "freestyle_save_watchad" //app 美图保存页-观看广告
    const val FREESTYLE_SAVE_CANCLE = "freestyle_save_cancle" //app 美图保存页-未开通会员，点击保存 点击弹窗外部
}
