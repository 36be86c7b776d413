/*
 * Smoothly scrolls the filter list to a position and ignores negative positions.
 */
package app.editor2

import com.jalvavio.widget.FilterAdjustView

class FilterScrollToPositionCallback(
    private val view: FilterAdjustView
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if (position < 0) return
        view.mBinding.viewFilter.filterRecyclerView.smoothScrollToPosition(position)
    }
}
