package com.jalvavio.view

import android.graphics.Bitmap
import com.mimeria.net.data.ImageInfo
import ads.ImageUtils

internal fun loadImageBitmap(info: ImageInfo, activity: MoreImageEditActivity):Bitmap {
    // Copied as immutable ARGB_8888, so every loaded bitmap has one pixel format.
    val  bitmap=ImageUtils.loadBitmap(info.uri,activity)
        .copy(Bitmap.Config.ARGB_8888,false)
    return bitmap
}
