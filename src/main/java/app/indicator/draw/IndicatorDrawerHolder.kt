/*
 * Picks an indicator drawer by style (RectIndicatorDrawer for 2, WormIndicatorDrawer for 4,
 * CompoundIndicatorDrawer for any other value) and forwards draw and measure to it. The drawer is
 * built in init, so the lateinit field is set before either call, and createDrawer can swap it
 * later.
 */
package app.indicator.draw

import android.graphics.Canvas
import b7.IndicatorConfig

class IndicatorDrawerHolder(indicatorParams: IndicatorConfig) : IndicatorDrawer {

    private lateinit var mIDrawer: IndicatorDrawer

    init {
        createDrawer(indicatorParams)
    }

    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    override fun measure(width: Int, height: Int): BaseIndicatorDrawer.Position {
        return mIDrawer.measure(width, height)
    }

    fun createDrawer(indicatorParams: IndicatorConfig) {
        when (indicatorParams.style) {
            2 -> mIDrawer = RectIndicatorDrawer(indicatorParams)
            4 -> mIDrawer = WormIndicatorDrawer(indicatorParams)
            else -> mIDrawer = CompoundIndicatorDrawer(indicatorParams)
        }
    }
}
