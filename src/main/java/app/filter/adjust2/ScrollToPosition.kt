/*
 * Smooth-scrolls the filter list to a position. Negative positions cause no scroll.
 */
package app.filter.adjust2

import com.jalvavio.widget.moreimage.FilterAdjustView

class ScrollToPosition(private val filterView: FilterAdjustView) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position >= 0) {
            filterView.mBinding.viewFilter.filterRecyclerView.smoothScrollToPosition(position)
        }
    }
}
