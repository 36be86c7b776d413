/*
 * Constants only: mode codes for pen and eraser, and the thinnest allowed stroke.
 */
package com.jalvavio.widget

/** Modes and limits of the doodle pen that DoodleView hands to DoodleImageView. */
object PictureDIYView {
    const val OPERATOR_MODE_PEN = 0
    const val OPERATOR_MODE_ERASURE = 1
    const val MIN_STROKE_WIDTH = 1f
}
