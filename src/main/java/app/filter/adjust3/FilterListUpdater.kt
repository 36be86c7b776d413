/*
 * Pushes a new filter list into the adjust view's filter adapter, replacing its items or clearing
 * them on null, then redraws the whole list.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import com.mimeria.net.data.FilterItemBean

class FilterListUpdater(private val adjustVIew:FilterAdjustView):(List<FilterItemBean>?)->Unit {
    override fun invoke(it: List<FilterItemBean>?) {
        adjustVIew.filterAdapter?.apply {
            if (it != null) {
                items = it
            } else {
                items.clear()
            }
            notifyDataSetChanged()
        }

    }
}
