package com.jalvavio.data

import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.ImageStateBean

//模板专辑集合
data class TemplateAlbumBean (
    val imageStateList: MutableList<ImageStateBean>,
    val imageInfoList: MutableList<ImageInfo?>
)
