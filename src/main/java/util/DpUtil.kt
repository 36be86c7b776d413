/*
 * Every method rounds half up to the nearest int through roundToInt, so 2.5 gives 3 and -2.5 gives
 * -2. NaN throws IllegalArgumentException.
 */
package util

import kotlin.math.roundToInt

/**
 * Rounds pixel values to whole pixels; callers pass sizes already multiplied by the display
 * density.
 */
object DpUtil {
    fun round(px: Float): Int = px.roundToInt()

    fun roundToInt(px: Float): Int = px.roundToInt()

    fun roundFloat(px: Float): Int = px.roundToInt()

    fun toInt(px: Float): Int = px.roundToInt()

    fun dp2px(px: Float): Int = px.roundToInt()

    fun dpToPx(px: Float): Int = px.roundToInt()
}
