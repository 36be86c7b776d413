/*
 * Receives a loaded filter list and puts it in the adapter, clearing the adapter when the list is
 * null. It then either undoes a pending filter-adjust record or shows the remembered default
 * filter.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.FilterAdjustView
import com.mimeria.net.data.FilterItemBean

class FilterListCallback(
    private val view: FilterAdjustView
) : Function1<List<FilterItemBean>?, Unit> {
    override fun invoke(list: List<FilterItemBean>?) {
        view.filterAdapter?.apply {
            if (list != null) items = list else items.clear()
            notifyDataSetChanged()
        }

        val viewModel = view.viewModel!!
        val record = viewModel.filterAdjustRecord
        // A pending record takes priority: it is cancelled, cleared and cropping is turned on, and
        // the default filter is not shown this time.
        if (record != null) {
            view.cancel(record, false)
            viewModel.filterAdjustRecord = null
            viewModel.isCropping.value = true
            return
        }

        val pending = view.defaultFilterName
        if (!pending.isNullOrEmpty() && view.visibility == View.VISIBLE) {
            view.showDefaultFilter(pending)
        }
    }
}
