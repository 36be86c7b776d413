/*
 * Marks a flip or rotate at a position; either flag may stay null.
 */
package com.jalvavio.data

data class BitmapFlipRotateRecordBean(
    val position: Int,
    val isFlip:Boolean? = null,
    val isRotate:Boolean? = null
)
