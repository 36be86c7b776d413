/*
 * Fills the collage filter panel's secondary adapter with the favourite list. A null list empties
 * the adapter's current items instead of replacing them, and with no adapter the list is dropped.
 */
package app.filter.adjust2

import android.view.View
import com.jalvavio.widget.moreimage.FilterAdjustView
import com.mimeria.net.data.FilterItemBean

class MoreImageEditCollectedFilterListUpdater(
    private val adjustView: FilterAdjustView
) : Function1<List<FilterItemBean>?, Unit> {

    override fun invoke(list: List<FilterItemBean>?) {
        adjustView.secondaryFilterAdapter?.let {
            if (list != null) {
                it.items = list
            } else {
                it.items.clear()
            }
            // Every call redraws the whole list rather than single items.
            it.notifyDataSetChanged()
        }
        // A null or empty list while adjusting hides the seek bar and shows the empty view;
        // adjusting must hold a value or this throws.
        if (list.isNullOrEmpty() && adjustView.viewModel.adjusting.value!!) {
            adjustView.apply {
                mBinding.viewFilter.filterSeekBar.visibility = View.INVISIBLE
                mBinding.viewFilter.emptyView.visibility = View.VISIBLE
            }
        }
    }
}
