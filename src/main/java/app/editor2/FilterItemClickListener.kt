/*
 * Switches the filter panel between the entry at position 0 and the filter categories when a list
 * item is clicked, toggling the viewModel's adjusting flag and the seek bar and empty views.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.FilterAdjustView
import com.mimeria.base.adapter.ItemClickListener

class FilterItemClickListener(
    private val filterView: FilterAdjustView
) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        // Position 0 clears the category with -1 and sets adjusting true; the seek bar is hidden
        // and the empty view shown only when collectedFilters is null or empty.
        if (position == 0) {
            filterView.viewModel?.selectFilterCategory(-1, false)
            filterView.viewModel?.adjusting?.value = true
            // viewModel must be non-null here, because the !! throws otherwise.
            if (filterView.viewModel!!.collectedFilters.value.isNullOrEmpty()) {
                filterView.mBinding.viewFilter.filterSeekBar.visibility = View.INVISIBLE
                filterView.mBinding.viewFilter.emptyView.visibility = View.VISIBLE
            }
        } else {
            filterView.viewModel?.adjusting?.value = false
            filterView.mBinding.viewFilter.filterSeekBar.visibility = View.VISIBLE
            filterView.mBinding.viewFilter.emptyView.visibility = View.GONE
            // Other positions pass the position itself to selectFilterCategory after the seek bar
            // is shown.
            filterView.viewModel?.selectFilterCategory(position)
        }
    }
}
