/*
 * String keys for passing values between screens as intent or bundle extras; the private
 * constructor leaves them reachable only as IntentKey constants, never through an instance.
 */
package com.mimeria.net.data

/**
 * @Description intent key
 */
class IntentKey private constructor() {

    /**
     * Each value must stay unique, since sender and receiver match only by this string and a
     * repeated value would let one extra overwrite another in the same bundle.
     */
    companion object {

        // 分类 id
        const val TYPE_ID = "typeId"

        // 文本分类数据
        const val TEXT_TYPE_ID = "textTypeId"

        const val RECOMMEND = "isRecommend"

        // webView 类型
        const val WEB_VIEW_TYPE = "webViewType"

        // webView 类型-隐私政策
        const val WEB_VIEW_TYPE_PRIVACY_POLICY = "webViewTypePrivacyPolicy"

        // webView 类型-使用条款
        const val WEB_VIEW_TYPE_TERMS_USE = "webViewTypeTermsUse"

        // 选择数据之前的类型
        const val CHOOSE_TYPE = "ChooseType"

        // 选择数据之前的类型：模板
        const val CHOOSE_TYPE_TEMPLATE = "ChooseTypeTemplate"
        // 选择数据之前的类型：拼图
        const val CHOOSE_TYPE_COLLAGE = "ChooseTypeCollage"
        // 选择数据之前的类型：编辑
        const val CHOOSE_TYPE_EDIT = "ChooseTypeEdit"

        // 选择数据之前的类型：自由拼图
        const val CHOOSE_TYPE_FREE_PUZZLE = "ChooseTypeFreePuzzle"
        // 选择数据之前的类型：长图
        const val CHOOSE_TYPE_LONG_CHART = "ChooseTypeLongChart"
        // 选择数据之前的类型：更多图片
        const val CHOOSE_TYPE_MORE_IMAGE = "ChooseTypeMoreImage"
        const val IMAGE_INFO = "imageInfo"

        // 选择数据之前的类型：贴纸
        const val CHOOSE_TYPE_STICKER = "ChooseTypeSticker"
        // 选择数据之前的类型：水印图
        const val CHOOSE_TYPE_WATERMARK = "ChooseTypeWatermark"
        // 选择数据之前的类型：背景
        const val CHOOSE_TYPE_BACKGROUND = "ChooseTypeBackground"
        const val STICKER_MY_PAGE = "stickerMyPage"
        const val SHOP_TYPE = "shopType"

        /**
         * These values start with a capital letter, unlike most keys here; keys are
         * case-sensitive, so callers should use the constant rather than retype the text.
         */
        const val AI_FILTER_URI = "AIFilterUri"
        const val AI_FILTER_ID = "AIFilterId"
        const val AI_FILTER_TITLE = "AIFilterTitle"
        const val DEFAULT_CANVAS = "defaultCanvas"
        const val DEFAULT_STICKER = "defaultSticker"
        const val EFFECT_FRAGMENT_POSITION = "effectFragmentPosition"

        const val DEFAULT_EFFECT = "defaultEffect"
        const val DEFAULT_FILTER = "defaultFilter"
        const val DEFAULT_TYPE = "defaultType"

        const val DEFAULT_ID = "defaultId"
        //自定义贴纸的path
        const val STICKER_PAGE_PATH = "stickerPagePath"

        /**
         * Separate from STICKER_MY_PAGE and STICKER_PAGE_PATH, so each of the three is its own
         * extra.
         */
        const val STICKER_DEFAULT_PAGE = "stickerDefaultPage"
    }

}
