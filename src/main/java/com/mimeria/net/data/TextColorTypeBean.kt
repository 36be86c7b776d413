/*
 * Text color option with mutable selection and controls flags, both defaulting to false.
 */
package com.mimeria.net.data

data class TextColorTypeBean(
    val type: String,
    var isChoose: Boolean = false,
    var isHasControls: Boolean = false
)
