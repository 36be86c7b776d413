/*
 * Contract for drawing an indicator onto a Canvas and measuring it into a Position.
 */
package app.indicator.draw

import android.graphics.Canvas

interface IndicatorDrawer {
    fun draw(canvas: Canvas)
    fun measure(width: Int, height: Int): BaseIndicatorDrawer.Position
}
