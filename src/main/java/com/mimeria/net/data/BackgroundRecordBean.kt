package com.mimeria.net.data

/**
 * Mutable record of a background choice in which every field is nullable or has a default, and
 * bgType defaults to 3.
 */
data class BackgroundRecordBean(
    var choosePosition: Int? = null,
    var bgColor: Int? = null,
    var imageInfo: ImageInfo? = null,
    var vLocationX: Int = 0,
    var vLocationY: Int = 0,
    var vBarLocationX: Int = 0,
    var bgType: Int = 3
)
