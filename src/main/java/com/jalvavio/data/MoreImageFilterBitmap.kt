package com.jalvavio.data

import android.graphics.Bitmap

/**
 * 选中滤镜底图
 */
data class MoreImageFilterBitmap (
    var bitmap: Bitmap, // 原图
    var position: Int, // 位置
)
