/*
 * Per-frame listener for an integer scroll animation that moves the vertical container, then asks
 * the stitch view for its maximum scroll once the end value is reached.
 */
package app.editor

import android.animation.ValueAnimator
import com.jalvavio.view.LongChartActivity

class ScrollAnimatorListener(
    private val activity: LongChartActivity,
    private val scroll: Int,
    private val nowScroll: Int,
    private val nextScroll: Int
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        activity.mBinding.vertical.scrollTo(scroll, (animator.animatedValue as Int) + nowScroll)
        // nextScroll is matched against the raw animated value, not value plus nowScroll.
        if (animator.animatedValue == nextScroll) {
            activity.stitchView?.getMaxScroll()
        }
    }
}
