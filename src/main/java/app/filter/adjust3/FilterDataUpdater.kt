/*
 * Replaces the label adapter's items with the given list, or clears them in place on null, then
 * redraws; does nothing when there is no adapter.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import com.mimeria.net.data.FilterData

class FilterDataUpdater(
    private val adjustView: FilterAdjustView
) : (List<FilterData>?) -> Unit {
    override fun invoke(it: List<FilterData>?) {
        val adapter = adjustView.labelAdapter
        adapter?.let { adp ->
            if (it != null) {
                adp.items = it
            } else {
                adp.items.clear()
            }
            adp.notifyDataSetChanged()
        }
    }
}
