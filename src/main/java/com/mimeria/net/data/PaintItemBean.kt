package com.mimeria.net.data

data class PaintItemBean(
    val icon: Int,
    val paintType: String,
    var isChoose: Boolean = false,
    var colorProgress: Float? = null,
    var paintWidthProgress: Int = 7,
    var paintAlphaProgress: Int = 255,
) {
    /** Anti-alias toggle of the entry in DoodleView's style list. */
    var isAlias: Boolean = false

    /** Pen mode of the entry, one of PictureDIYView's OPERATOR_MODE constants. */
    var mode: Int = 0

    /** Color the color bar selects this entry by. */
    var selectColor: Int? = null
}
