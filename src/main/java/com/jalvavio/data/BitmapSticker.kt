/*
 * Bundles a sticker bitmap with an optional path and a VIP flag.
 */
package com.jalvavio.data

import android.graphics.Bitmap

data class BitmapSticker(
    val bitmap: Bitmap,
    val path: String?,
    val isVip: Boolean
)
