package com.mimeria.net.data

/**
 * A named set of mutable adjustment levels, plus a selection flag that starts false.
 */
data class AdjustBean(
    val name: String,
    var brightness: Float,
    var contrast: Float,
    var saturation: Float,
    var shar: Float,
    var warmt: Float,
    var isChoose: Boolean = false
)
