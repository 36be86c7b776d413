/*
 * Pairs an Int icon with a mutable selection flag that starts false.
 */
package com.mimeria.net.data

data class LayoutData(
    val icon: Int,
    var isChoose: Boolean = false,
)
