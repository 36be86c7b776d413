/*
 * Handles tab clicks: position 0 shows the collected filters, and any other position selects a
 * category.
 */
package app.filter.adjust2

import android.view.View
import com.jalvavio.widget.moreimage.FilterAdjustView
import com.mimeria.base.adapter.ItemClickListener

class FilterTabCallback(private val filterView: FilterAdjustView) : ItemClickListener() {
    override fun onTabSelected(view: View?, position: Int) {
        // The collected tab leaves the seek bar and empty view unchanged when filters exist.
        if (position == 0) {
            filterView.viewModel.selectFilterCategory(-1, false)
            filterView.viewModel.adjusting.value = true
            if (filterView.viewModel.collectedFilters.value.isNullOrEmpty()) {
                filterView.mBinding.viewFilter.filterSeekBar.visibility =
                    View.INVISIBLE
                filterView.mBinding.viewFilter.emptyView.visibility =
                    View.VISIBLE
            }
        } else {
            // Category tabs leave adjusting mode and restore the seek bar before selecting the
            // category at that position.
            filterView.viewModel.adjusting.value = false
            filterView.mBinding.viewFilter.filterSeekBar.visibility =
                View.VISIBLE
            filterView.mBinding.viewFilter.emptyView.visibility =
                View.GONE
            filterView.viewModel.selectFilterCategory(position)
        }
    }
}
