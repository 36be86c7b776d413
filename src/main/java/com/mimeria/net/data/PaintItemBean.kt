package com.mimeria.net.data

data class PaintItemBean(
    val icon: Int,
    val paintType: String,
    var isChoose: Boolean = false,
    var colorProgress: Float? = null,
    var paintWidthProgress: Int = 7,
    var paintAlphaProgress: Int = 255,
)
