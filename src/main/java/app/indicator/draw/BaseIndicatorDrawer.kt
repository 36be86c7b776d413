/*
 * Shared base for indicator drawers, holding the paint, the measured extents and an optional
 * colour evaluator that is only created for animation types 4 and 5. measure sets totalWidth to
 * the larger and totalHeight to the smaller of normalWidth and checkedWidth, and subclasses read
 * both while drawing. It returns one reused Position and ignores its arguments; the two sides are
 * swapped unless orientation is 1.
 */
package app.indicator.draw

import android.animation.ArgbEvaluator
import android.graphics.Paint
import b7.IndicatorConfig

abstract class BaseIndicatorDrawer constructor(var indicatorParams: IndicatorConfig) : IndicatorDrawer {

    inner class Position {
        var width = 0
        var height = 0
    }

    var totalWidth = 0f
    protected var totalHeight = 0f
    protected val paint: Paint = Paint()
    private val position: Position = Position()
    protected var argbEvaluator: ArgbEvaluator? = null

    init {
        paint.isAntiAlias = true
        if (indicatorParams.animationType == 4 || indicatorParams.animationType == 5) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    override fun measure(width: Int, height: Int): Position {
        totalWidth = indicatorParams.normalWidth.coerceAtLeast(indicatorParams.checkedWidth)
        totalHeight = indicatorParams.normalWidth.coerceAtMost(indicatorParams.checkedWidth)
        if (indicatorParams.orientation == 1) {
            position.width = measureWidth()
            position.height = measureHeight()

        } else {
            position.width = measureHeight()
            position.height = measureWidth()
        }

        return position
    }


    internal open fun measureWidth(): Int {
        return indicatorParams.indicatorHeight().toInt() + 3
    }

    private fun measureHeight(): Int {
        val count = (indicatorParams.count - 1).toFloat()
        // Length along the row is count-1 small slots, count-1 gaps and one large slot, plus 6;
        // for example, count 3, widths 8 and 12 and gap 4 give 2*8 + 2*4 + 12 + 6 = 42.
        return (count * totalHeight + (indicatorParams.gap * count + totalWidth)).toInt() + 6
    }
}
