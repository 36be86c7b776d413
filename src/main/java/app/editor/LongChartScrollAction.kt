/*
 * Scrolls the long chart by dx and dy. When showChart is true it moves the vertical container,
 * otherwise the horizon container. The move happens at once with scrollBy or, when isSmooth,
 * through a 200 ms ValueAnimator whose listener starts from the current scroll position.
 */
package app.editor

import android.animation.ValueAnimator
import com.jalvavio.view.LongChartActivity
import com.jalvavio.viewmodel.LongChartViewModel

class LongChartScrollAction(private val activity: LongChartActivity) : (Int, Int, Boolean) -> Unit {
  override fun invoke(dx: Int, dy: Int, isSmooth: Boolean) {
    val showChart: Boolean = (activity.viewModel as LongChartViewModel).showChart.value!!
    if (showChart) {
      if (isSmooth) {
        val scrollY = activity.binding.vertical.scrollY
        val animator = ValueAnimator.ofInt(0, dy)
        animator.duration = 200L
        animator.repeatCount = 0
        animator.addUpdateListener(ScrollAnimatorListener(activity, dx, scrollY, dy))
        animator.start()
      } else {
        activity.binding.vertical.scrollBy(dx, dy)
      }
    } else if (isSmooth) {
      val scrollX = activity.binding.horizon.scrollX
      val animator = ValueAnimator.ofInt(0, dx)
      animator.duration = 200L
      animator.repeatCount = 0
      // The start scrollX is the offset, dy the fixed y and dx the target; e.g. scrollX 100 with
      // dx 50 animates horizon from x 100 to 150.
      animator.addUpdateListener(LongChartScrollAnimatorListener(activity, scrollX, dy, dx))
      animator.start()
    } else {
      activity.binding.horizon.scrollBy(dx, dy)
    }
  }
}
