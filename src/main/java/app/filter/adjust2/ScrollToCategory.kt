/*
 * Smooth-scrolls the category title list to an index with the given scroller. Negative indexes are
 * ignored.
 */
package app.filter.adjust2

import com.jalvavio.manager.LinearTopSmoothScroller
import com.jalvavio.widget.moreimage.FilterAdjustView
import logging.Logger

class ScrollToCategory(
    private val linearSmoothScroller: LinearTopSmoothScroller,
    private val filterView: FilterAdjustView,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index >= 0) {
            Logger.log("滤镜类别：" + index)
            // The same scroller is reused, so its target is set again before each scroll.
            linearSmoothScroller.targetPosition = index
            filterView.mBinding.viewFilter.titleRecyclerView.layoutManager?.startSmoothScroll(
                linearSmoothScroller
            )
        }
    }
}
