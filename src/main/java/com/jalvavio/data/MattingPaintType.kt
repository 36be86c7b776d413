/*
 * Holds one float stroke width as an immutable value.
 */
package com.jalvavio.data

data class MattingPaintType(val strokeWidth:Float)
