/*
 * Replaces the labelAdapter's items with a new filter list and redraws it. A null list clears the
 * current items, and a null adapter does nothing.
 */
package app.editor2

import com.jalvavio.widget.FilterAdjustView
import com.mimeria.net.data.FilterData

class FilterListUpdater(
    private val view: FilterAdjustView
) : (List<FilterData>?) -> Unit {
    override fun invoke(data: List<FilterData>?) {
        val adapter = view.labelAdapter
        if (adapter != null) {
            if (data != null) {
                adapter.items = data
            } else {
                adapter.items.clear()
            }
            adapter.notifyDataSetChanged()
        }
    }
}
