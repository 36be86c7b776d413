/*
 * Pairs a source matting frame record with a new one.
 */
package com.jalvavio.data

data class StickerFrameDataBean(
    val srcData: MattingFrameRecordBean,
    val newData: MattingFrameRecordBean
)
