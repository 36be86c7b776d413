/*
 * Clears the filter category selection (-1), turns on adjusting mode, and shows the empty view in
 * place of the seek bar only when no filters are collected.
 */
package app.filter.adjust2

import android.view.View
import com.jalvavio.widget.moreimage.FilterAdjustView

class EmptyStateShower(private val filterView: FilterAdjustView) : (() -> Unit) {
    override fun invoke() {
        filterView.viewModel.selectFilterCategory(-1, false)
        filterView.viewModel.adjusting.value = true
        if (filterView.viewModel.collectedFilters.value.isNullOrEmpty()) {
            filterView.mBinding.viewFilter.filterSeekBar.visibility =
                View.INVISIBLE
            filterView.mBinding.viewFilter.emptyView.visibility =
                View.VISIBLE
        }
    }
}
