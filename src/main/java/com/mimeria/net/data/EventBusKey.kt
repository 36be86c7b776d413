/*
 * Named string keys grouped by subject: stickers, bitmaps, image info, lists, templates, drafts,
 * filters and locale. All 27 values are distinct, so no two keys collide, even though several
 * share prefixes such as bitmap or imageInfo.
 */
package com.mimeria.net.data

/**
 * The private constructor and companion-only members make this class a namespace and nothing more.
 */
class EventBusKey private constructor() {
    /**
     * Const val members are inlined at compile time, so every caller that uses a value must be
     * recompiled when that value changes.
     */
    companion object {
        const val REFRESH_STICKER = "refreshSticker"
        const val REFRESH_STICKER_COLLECT = "refreshStickerCollect"
        const val TEXT_TYPEFACE_ID = "textTypefaceId"
        const val BITMAP = "bitmap"
        const val BITMAP_SAVE = "bitmapSave"
        const val BITMAP_STICKER = "bitmapSticker"
        const val BITMAP_STICKER_CREATE = "bitmapStickerBySticker"
        const val BITMAP_STICKER_VIDEO_CREATE = "bitmapStickerByVideoSticker"
        const val IMAGE_INFO = "imageInfo"
        const val IMAGE_INFO_CORP = "imageInfoCorp"
        const val IMAGE_INFO_BACKGROUND = "imageInfoBackground"
        const val IMAGE_INFO_WATERMARK = "imageInfoWatermark"
        const val IMAGE_INFO_MATTING = "imageInfoMatting"
        const val IMAGE_INFO_STICKER = "imageInfoSticker"
        const val IMAGE_INFO_MORE_IMAGE = "imageInfoMoreImage"
        const val LIST_IMAGE_INFO = "listImageInfo"
        const val LIST_CHOOSE_IMAGE_INFO = "listChooseImageInfo"
        const val DRAFT_IMAGE = "draftImage"
        const val DOWNLOAD_TEMPLATE = "downLoadTemplate"
        const val TEMPLATE_INFO = "templateInfo"
        const val STICKER_PAGE_INFO = "stickerPageInfo"
        const val STICKER_PAGE_REFRESH = "stickerPageRefresh"
        const val MATTING_BITMAP = "mattingBitmap"
        const val STICKER_VIDEO = "stickerVideo"
        const val DRAFT_REFRESH = "draftRefresh"
        const val EFFECT_FILTER_REFRESH = "effectFilterRefresh"
        const val LOCALE_CHANGED = "localeChanged"
    }
}
