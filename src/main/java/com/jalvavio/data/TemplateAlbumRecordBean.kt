package com.jalvavio.data

//模板专辑 历史记录 实体
data class TemplateAlbumRecordBean(
    val srcData: TemplateAlbumBean,
    val newData: TemplateAlbumBean
)
