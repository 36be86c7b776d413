/*
 * Routes taps in the filter strip. Position 0 clears the category selection, enters adjusting mode
 * and shows the empty view when no filters are collected. Any other position leaves adjusting
 * mode, shows the seek bar and selects that filter.
 */
package app.filter.adjust3

import android.view.View
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import com.mimeria.base.adapter.ItemClickListener

class FilterSlideCallback(private val adjustVIew:FilterAdjustView):ItemClickListener() {
    override fun onItemClick(v: View?, position: Int) {
        if (position == 0) {
            adjustVIew.viewModel.selectFilterCategory(-1, false)
            adjustVIew.viewModel.adjusting.value = true
            // When collected filters exist, the visibility is left as it was.
            if (adjustVIew.viewModel.collectedFilters.value.isNullOrEmpty()) {
                with(adjustVIew.mBinding.viewFilter) {
                    filterSeekBar.visibility = View.INVISIBLE
                    emptyView.visibility = View.VISIBLE
                }
            }
        } else {
            adjustVIew.viewModel.adjusting.value = false
            adjustVIew.mBinding.viewFilter.filterSeekBar.visibility = View.VISIBLE
            adjustVIew.mBinding.viewFilter.emptyView.visibility = View.GONE
            adjustVIew.viewModel.selectFilter(position)
        }

    }
}
