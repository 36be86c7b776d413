/*
 * Replaces the filter adapter's items with the given list, or clears them on null, then redraws
 * the whole list. Nothing happens while the adapter is null.
 */
package app.filter.adjust2

import com.jalvavio.widget.moreimage.FilterAdjustView
import com.mimeria.net.data.FilterItemBean

class FilterListUpdater(private val filterView: FilterAdjustView) : (MutableList<FilterItemBean>?) -> Unit {
    override fun invoke(filters: MutableList<FilterItemBean>?) {
        filterView.filterAdapter?.apply {
            if (filters != null) {
                this.items = filters
            } else {
                this.items.clear()
            }
            notifyDataSetChanged()
        }
    }
}
