package com.jalvavio.data

//贴纸 缩放的 历史记录 实体
data class StickerTextZoomRecordDataBean(
    val srcData: StickerTextZoomRecordBean,
    val newData: StickerTextZoomRecordBean
)
