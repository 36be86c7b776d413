/*
 * Smoothly scrolls the filter title list so the given category position lands at the top, using
 * the shared scroller. Negative positions are ignored.
 */
package app.editor2

import logging.Logger
import com.jalvavio.manager.LinearTopSmoothScroller
import com.jalvavio.widget.FilterAdjustView

class FilterScrollCallback(
    private val linearSmoothScroller: LinearTopSmoothScroller,
    private val view: FilterAdjustView
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if (position < 0) return

        Logger.log("滤镜类别：$position")
        // The same scroller instance is given a new target on each call.
        linearSmoothScroller.targetPosition = position
        view.mBinding.viewFilter.titleRecyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
    }
}
