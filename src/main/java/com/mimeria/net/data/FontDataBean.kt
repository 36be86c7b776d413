package com.mimeria.net.data

// 字体数据
data class FontDataBean(
    val hasNextPage: Boolean,
    val list: List<TextTypefaceBean>?,
)
