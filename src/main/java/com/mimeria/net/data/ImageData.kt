package com.mimeria.net.data

/**
 * @Description 图集/相册 数据
 */
data class ImageData(
    val id: Long,
    val name: String,
    var imageList: MutableList<ImageInfo> = mutableListOf()
)
