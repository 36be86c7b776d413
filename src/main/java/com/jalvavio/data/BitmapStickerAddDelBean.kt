package com.jalvavio.data

import android.graphics.Matrix

import app.sticker.DrawableSticker

import com.mimeria.net.data.ImageInfo

// <editor-fold defaultstate="collapsed" desc="贴图的操作相关记录的类">
data class BitmapStickerAddDelBean(
    val bitmapSticker: DrawableSticker,
    var matrix: Matrix?,
    val imageInfo: ImageInfo,
    val filterAdjustBean: MoreFilterAdjustBean,
    val effectRecordBean: MoreEffectRecordBean
)
// </editor-fold>
