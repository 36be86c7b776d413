/*
 * Clears the filter category selection, marks the model as adjusting, and swaps the seek bar for
 * the empty view when there are no collected filters.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.FilterAdjustView

class FilterResetLambda(private val view: FilterAdjustView) : () -> Unit {
    override fun invoke() {
        // Passing -1 and false to selectFilterCategory is how this reset clears the selection.
        view.viewModel?.selectFilterCategory(
            -1,
            false
        )
        view.viewModel?.adjusting?.value = true
        // Both a null list and an empty list count as no collected filters.
        if (view.viewModel!!.collectedFilters.value.isNullOrEmpty()) {
            view.mBinding.viewFilter.filterSeekBar.visibility = View.INVISIBLE
            view.mBinding.viewFilter.emptyView.visibility = View.VISIBLE
        }
    }
}
