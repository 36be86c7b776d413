/*
 * Repeats the position-0 branch of FilterSlideCallback: it deselects the category, sets adjusting
 * to true and swaps the seek bar for the empty view when no filters are collected.
 */
package app.filter.adjust3

import android.view.View
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView

class ResetFilterAction(private val adjustVIew:FilterAdjustView):()->Unit {
    override fun invoke() {
        adjustVIew.viewModel.selectFilterCategory(-1, false)
        adjustVIew.viewModel.adjusting.value = true
        if (adjustVIew.viewModel.collectedFilters.value.isNullOrEmpty()) {
            with(adjustVIew.mBinding.viewFilter) {
                filterSeekBar.visibility = View.INVISIBLE
                emptyView.visibility = View.VISIBLE
            }
        }
    }
}
