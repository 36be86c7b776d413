/*
 * Draws one circle per position in normalColor, then the selected position in checkedColor,
 * animated by animationType and progress. Every shape is offset by 3 px, matching the margin that
 * measureWidth adds on each side. Types 0 and 2 slide, 5 cross-fades, 4 shrinks and grows, and 3
 * stretches a rounded bar; any other type draws only the unselected circles.
 */
package app.indicator.draw

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import b7.IndicatorConfig

class CompoundIndicatorDrawer(indicatorParams: IndicatorConfig) : BaseIndicatorDrawer(indicatorParams){

    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        var progress = indicatorParams.progress
        val selectedPosition = indicatorParams.currentPosition
        val count = indicatorParams.count
        // With one position or none, nothing is drawn at all.
        if (count <= 1) {
            return
        }

        // radius holds normalWidth, which acts as a diameter: circles use half of it, and
        // neighbours sit normalWidth + gap apart.
        val radius = indicatorParams.normalWidth
        val padding = indicatorParams.gap

        // draw unSelected indicators
        paint.color = indicatorParams.normalColor
        for (i in 0 until count) {
            // For example, with normalWidth 8, checkedWidth 12 and gap 4, totalWidth is 12, so
            // circle 2 is centred at 2*12 + 6 + 3 = 33 with cy = 9.
            val cx = i * (radius + padding) + totalWidth / 2 + 3
            val cy =  totalWidth / 2 + 3
            canvas.drawCircle(cx, cy, radius / 2, paint)
        }

        // draw selected indicator.
        paint.color = indicatorParams.checkedColor
        when (indicatorParams.animationType) {
            // selected circle slides towards the next position
            0, 2 -> {
                val startCx = selectedPosition * (radius + padding) + totalWidth / 2
                // Interpolates linearly towards slot (selectedPosition + 1) % count, so from the
                // last slot it wraps to 0; with count 3, selected 2 and progress 0.5, cx is (6 -
                // 30) * 0.5 + 30 = 18, drawn at 21.
                val cx = ((radius + padding) * ((selectedPosition + 1) % count) + totalWidth / 2 - startCx) * progress + startCx
                val cy =  totalWidth / 2 + 3
                canvas.drawCircle(cx + 3, cy, indicatorParams.checkedWidth / 2, paint)
            }

            // selected circle fades into the next one
            5 -> {
                argbEvaluator ?: run {
                    argbEvaluator = ArgbEvaluator()
                }
                val selectedCy = totalWidth / 2
                val lastSelectedCx = (radius + padding) * selectedPosition + selectedCy
                // The current circle fades from checkedColor to normalColor while the next one, or
                // the first when the current is last, fades the opposite way at checkedWidth size.
                argbEvaluator?.let {
                    paint.color = it.evaluate(progress, indicatorParams.checkedColor, indicatorParams.normalColor) as Int
                }
                canvas.drawCircle(lastSelectedCx + 3, selectedCy + 3, indicatorParams.normalWidth / 2, paint)

                argbEvaluator?.let {
                    paint.color = it.evaluate(1 - progress, indicatorParams.checkedColor, indicatorParams.normalColor) as Int
                }
                val nextSelectedCx = if (selectedPosition == count - 1) (totalWidth / 2 + 0 * (radius + padding)) else (lastSelectedCx + padding + radius)
                canvas.drawCircle(nextSelectedCx + 3, selectedCy + 3, indicatorParams.checkedWidth / 2, paint)
            }

            // selected circle shrinks while the next one grows
            4 -> {
                val selectedLeft = (totalWidth / 2 + selectedPosition * (radius + padding)).toFloat()
                var selectedCy = totalWidth / 2
                argbEvaluator ?: run {
                    argbEvaluator = ArgbEvaluator()
                }
                // At progress 1 the current circle is skipped; otherwise its radius shrinks from
                // checkedWidth/2 towards normalWidth/2.
                if (progress < 1) {
                    argbEvaluator?.let {
                        paint.color = it.evaluate(progress, indicatorParams.checkedColor, indicatorParams.normalColor) as Int
                    }
                    var unSelectedRadius = indicatorParams.checkedWidth / 2 - (indicatorParams.checkedWidth / 2 - indicatorParams.normalWidth / 2) * progress
                    canvas.drawCircle(selectedLeft + 3, (3 + selectedCy), unSelectedRadius, paint)
                }
                // From the last slot the first circle grows from totalHeight/2 to totalWidth/2;
                // otherwise the next slot grows from normalWidth/2 to checkedWidth/2 once progress
                // exceeds 0.
                if (selectedPosition == count - 1) {
                    val color = argbEvaluator?.evaluate(progress, indicatorParams.normalColor, indicatorParams.checkedColor) as Int
                    paint.color = color
                    val cx = totalWidth / 2
                    val minRadius = totalHeight / 2
                    val radius = (cx - minRadius) * progress + minRadius
                    canvas.drawCircle(cx + 3, selectedCy + 3, radius, paint)
                } else {
                    if (progress > 0) {
                        val color = argbEvaluator?.evaluate(progress, indicatorParams.normalColor, indicatorParams.checkedColor) as Int
                        paint.color = color

                        val normalRadius = indicatorParams.normalWidth / 2
                        val radius = (indicatorParams.checkedWidth / 2 - normalRadius) * progress + normalRadius

                        canvas.drawCircle(selectedLeft + indicatorParams.gap + indicatorParams.normalWidth + 3, (selectedCy + 3), radius, paint)
                    }
                }
            }

            // rounded rectangle stretching towards the next position
            3 -> {
                val distance = padding + radius
                val highlightStart = selectedPosition * distance + totalWidth / 2
                val leftSpaceWidth = radius / 2
                // In the first half of progress only the right edge advances, by up to one slot
                // distance, and in the second half the left edge catches up; with normalWidth 8,
                // gap 4 and slot 0, the bar spans 5 to 19 at 0.25 and 11 to 25 at 0.75.
                val rectPaddingLeft = ((progress - 0.5f) * distance * 2.0f).coerceAtLeast(0.0f) + highlightStart - leftSpaceWidth
                val rectPaddingRight = (radius / 2 + ((progress * distance * 2.0f).coerceAtMost(distance) + highlightStart) + 3)
                rect.set(rectPaddingLeft + 3, 3f, rectPaddingRight, radius + 3)
                canvas.drawRoundRect(rect, radius, radius, paint)
            }
        }
    }

    /**
     * Cross-axis size is the larger width plus the 3 px margin on both sides.
     */
    override fun measureWidth(): Int {
        return totalWidth.toInt() + 6
    }
    
}
