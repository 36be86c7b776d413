/*
 * Each animation frame scrolls horizon to the offset plus the animated value, keeping y fixed.
 * When the value reaches the target, it calls getMaxScroll on stitchView, if present.
 */
package app.editor

import android.animation.ValueAnimator
import com.jalvavio.view.LongChartActivity

class LongChartScrollAnimatorListener(
    private val activity: LongChartActivity,
    private val scrollOffset: Int,
    private val scrollY: Int,
    private val targetValue: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.horizon.scrollTo(animation.animatedValue as Int + scrollOffset, scrollY)
        val value = animation.animatedValue
        if (value == targetValue) {
            activity.stitchView?.getMaxScroll()
        }
    }
}
