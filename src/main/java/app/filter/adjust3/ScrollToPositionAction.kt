/*
 * Smoothly scrolls the filter list to a given index and ignores negative indexes.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView

class ScrollToPositionAction(private val adjustVIew:FilterAdjustView):(Int)->Unit {
    override fun invoke(index:Int) {
        if (index < 0) return
        adjustVIew.mBinding.viewFilter.filterRecyclerView.smoothScrollToPosition(index)
    }
}
