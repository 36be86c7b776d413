/*
 * Pairs an integer icon with a mutable selection flag, unselected by default.
 */
package com.mimeria.net.data

data class FrameItemBean (
    val icon:Int,
    var isChoose:Boolean = false
)
