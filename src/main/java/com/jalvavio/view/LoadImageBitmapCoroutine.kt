/*
 * Loads an image's bitmap by URI. The puzzle-screen variant uses ImageUtils.loadCircleBitmap. The
 * multi-image variant returns an immutable ARGB_8888 copy of ImageUtils.loadBitmap.
 */
package com.jalvavio.view

import android.graphics.Bitmap
import ads.ImageUtils
import com.mimeria.net.data.ImageInfo

var loadImageBitmap = fun FreePuzzleActivity.(imageInfo: ImageInfo) : Bitmap{
    val bitmap = ImageUtils.loadCircleBitmap(imageInfo.uri, this)
    return bitmap
}

internal fun loadImageBitmap(info: ImageInfo, activity: MoreImageEditActivity):Bitmap {
    val  bitmap=ImageUtils.loadBitmap(info.uri,activity)
        .copy(Bitmap.Config.ARGB_8888,false)
    return bitmap
}
