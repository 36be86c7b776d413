/*
 * Scrolls the category title list to a given position using the supplied smooth scroller.
 */
package app.filter.adjust

import com.jalvavio.manager.LinearTopSmoothScroller
import com.jalvavio.widget.moreimage.template.FilterAdjustView
import logging.Logger

class ScrollToCategoryAction(
    private val linearSmoothScroller: LinearTopSmoothScroller,
    private val view: FilterAdjustView
) : Function1<Int, Unit> {
    override fun invoke(categoryScrollPosition: Int) {
        // Negative positions such as -1 are ignored, and the scroll is also skipped when the list
        // has no layout manager.
        if (categoryScrollPosition >= 0) {
            Logger.log("滤镜类别：" + categoryScrollPosition)
            linearSmoothScroller.targetPosition = categoryScrollPosition
            view.binding.viewFilter.titleRecyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
        }
    }
}
