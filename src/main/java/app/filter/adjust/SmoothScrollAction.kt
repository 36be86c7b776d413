/*
 * Smoothly scrolls the filter item list to a position, ignoring negative positions such as -1.
 */
package app.filter.adjust

import com.jalvavio.widget.moreimage.template.FilterAdjustView

class SmoothScrollAction(private val view: FilterAdjustView) : Function1<Int, Unit> {
    override fun invoke(smoothScrollPosition: Int) {
        if (smoothScrollPosition >= 0) {
            view.binding.viewFilter.filterRecyclerView.smoothScrollToPosition(smoothScrollPosition)
        }
    }
}
