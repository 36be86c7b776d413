/*
 * Loads the bitmap for a BitmapStickerAddDelBean's image URI through ImageUtils.loadCircleBitmap,
 * suspending as needed.
 */
package com.jalvavio.view

import android.graphics.Bitmap
import ads.ImageUtils
import com.jalvavio.data.BitmapStickerAddDelBean

suspend fun BitmapStickerAddDelBean.loadStickerBitmap(activity: FreePuzzleActivity) : Bitmap {
    val bitmap = ImageUtils.loadCircleBitmap(imageInfo.uri, activity)
    return bitmap
}
