package com.jalvavio.data

/**
 *     描述  贴图添加/删除/编辑
 */
data class StickerRecordDataBean(
    val srcData: StickerRecordBean,
    val newData: StickerRecordBean
)
