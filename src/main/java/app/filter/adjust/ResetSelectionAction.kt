/*
 * Puts the filter panel into the same state as selecting tab 0: no category selected, adjusting
 * on, and the empty view in place of the seek bar when nothing is collected.
 */
package app.filter.adjust

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jalvavio.widget.moreimage.template.FilterAdjustView

class ResetSelectionAction(private val view: FilterAdjustView) : Function0<Unit> {
    override fun invoke() {
        view.viewModel.apply {
            //  hide progress
            selectFilterCategory(categoryIndex = -1, alsoSmoothScroll = false)
            adjusting.value = true
            if (collectedFilters.value.isNullOrEmpty()) {
                view.binding.viewFilter.filterSeekBar.isInvisible = true
                view.binding.viewFilter.emptyView.isVisible = true
            }
        }
    }
}
