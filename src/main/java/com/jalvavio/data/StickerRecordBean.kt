/*
 * Holds a sticker, an optional matrix, an alpha defaulting to 255, a nullable flip flag and an add
 * flag.
 */
package com.jalvavio.data

import android.graphics.Matrix
import app.sticker.DrawableSticker2

data class StickerRecordBean(
    var drawableSticker: DrawableSticker2,
    var matrix: Matrix?,
    var alpha: Int = 255,
    var isFlip: Boolean? = null,
    var isAdd: Boolean = false
)
