/*
 * Pushes an optional list of filter items into the view's filter adapter and redraws it.
 */
package app.filter.adjust

import com.jalvavio.widget.moreimage.template.FilterAdjustView
import com.mimeria.net.data.FilterItemBean

class FilterListUpdater(private val view: FilterAdjustView) :
    Function1<List<FilterItemBean>?, Unit> {
    override fun invoke(filterBeans: List<FilterItemBean>?) {
        view.filterAdapter?.apply {
            // A null list clears the current items instead, and a missing adapter skips the whole
            // update.
            filterBeans?.let {
                items = it
            } ?: items.clear()
            notifyDataSetChanged()
        }
    }
}
