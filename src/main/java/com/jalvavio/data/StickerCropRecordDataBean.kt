package com.jalvavio.data

/**
 *     描述  贴图抠图底图的编辑记录
 */
data class StickerCropRecordDataBean(
    val srcData: StickerCropFrameRecordBean,
    val newData: StickerCropFrameRecordBean
)
