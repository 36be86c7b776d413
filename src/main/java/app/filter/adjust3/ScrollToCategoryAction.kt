/*
 * Smoothly scrolls the category title list to a given index with the supplied scroller, and
 * ignores negative indexes.
 */
package app.filter.adjust3

import com.jalvavio.manager.LinearTopSmoothScroller
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import logging.Logger

class ScrollToCategoryAction(private val linearSmoothScroller:LinearTopSmoothScroller,private val adjustVIew:FilterAdjustView):(Int)->Unit {
    override fun invoke(index:Int) {
        if (index < 0) return
        Logger.log("滤镜类别：${index}")
        // The same scroller is retargeted on every call.
        linearSmoothScroller.targetPosition = index
        adjustVIew.mBinding.viewFilter.titleRecyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
    }
}
