/*
 * Pushes the collected filters into the collect adapter. When there are none while the filter
 * panel is adjusting, it swaps the slider for the empty view.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.FilterAdjustView
import com.mimeria.net.data.FilterItemBean

internal class ImageEditCollectedFilterListUpdater(val filterView: FilterAdjustView) :
    (MutableList<FilterItemBean>?) -> Unit {
    override fun invoke(list: MutableList<FilterItemBean>?) {
        val collectAdapter = filterView.collectAdapter
        // Without an adapter the list is dropped, but the empty check below still runs.
        if (collectAdapter != null) {
            // A null list clears the adapter's current items instead of replacing them.
            if (list != null) {
                collectAdapter.items = list
            } else {
                collectAdapter.items.clear()
            }
            collectAdapter.notifyDataSetChanged()
        }
        // A null or empty list while adjusting hides the slider and shows the empty view.
        if (list.isNullOrEmpty() && filterView.viewModel!!.adjusting.value!!) {
            // INVISIBLE keeps the slider's space, so the layout around it does not shift.
            filterView.mBinding.viewFilter.filterSeekBar.setVisibility(View.INVISIBLE)
            filterView.mBinding.viewFilter.emptyView.setVisibility(View.VISIBLE)
        }
    }
}
