/*
 * Immutable icon entry: name defaults to empty and ratio to 1 when omitted.
 */
package com.mimeria.net.data

data class ItemIconBean(
    val icon: Int,
    val position: String,
    val name: String = "",
    val ratio: Float = 1f,
)
