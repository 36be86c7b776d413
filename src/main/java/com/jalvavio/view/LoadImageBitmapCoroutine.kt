package com.jalvavio.view

import android.graphics.Bitmap
import ads.ImageUtils
import com.mimeria.net.data.ImageInfo

/**
 * Not suspending, so the load runs on the calling thread.
 */
var loadImageBitmap = fun FreePuzzleActivity.(imageInfo: ImageInfo) : Bitmap{
    val bitmap = ImageUtils.loadCircleBitmap(imageInfo.uri, this)
    return bitmap
}
