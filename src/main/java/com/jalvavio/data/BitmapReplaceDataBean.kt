/*
 * Pairs the original and replacement ImageInfo for the image at position.
 */
package com.jalvavio.data

import com.mimeria.net.data.ImageInfo

data class BitmapReplaceDataBean(
    val srcData:ImageInfo,
    val newData:ImageInfo,
    val position: Int
)
