package com.jalvavio.data

//贴纸 文字的 历史记录 实体
data class StickerTextRecordDataBean(
    val srcData: StickerTextRecordBean,
    val newData: StickerTextRecordBean
)
