package com.jalvavio.data

/**
 *    desc   : 包含原始数据以及最新数据的数据bean
 */
data class BitmapStickerAddDelData(
    val srcData:BitmapStickerAddDelBean,
    val newData:BitmapStickerAddDelBean
)
