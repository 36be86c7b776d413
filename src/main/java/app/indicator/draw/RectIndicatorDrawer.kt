/*
 * Draws each indicator by filling the inherited rect with the inherited paint, ignoring the cx and
 * cy it receives.
 */
package app.indicator.draw

import android.graphics.Canvas
import b7.IndicatorConfig

class RectIndicatorDrawer(indicatorParams: IndicatorConfig) : AbstractDrawer(indicatorParams) {

    override fun drawContent(canvas: Canvas, cx: Float, cy: Float) {
        canvas.drawRect(rect, paint)
    }
}
