/*
 * Canvas option with float size, label, optional icon and a mutable selection flag.
 */
package com.mimeria.net.data

data class CanvasBean(
    val width: Float,
    val height: Float,
    val text: String,
    val icon: Int?,
    var isChoose: Boolean = false
)
