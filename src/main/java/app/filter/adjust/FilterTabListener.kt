/*
 * Switches the filter panel between tab 0 and the category tabs. Tab 0 clears the category
 * selection, turns adjusting on and shows the empty view if no filters are collected. Any other
 * tab turns adjusting off, shows the seek bar and selects its own position as the category index.
 */
package app.filter.adjust

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jalvavio.widget.moreimage.template.FilterAdjustView
import com.mimeria.base.adapter.ItemClickListener

class FilterTabListener(private val view: FilterAdjustView) : ItemClickListener() {
    override fun onPageSelected(tabView: View, position: Int) {
        when (position) {
            0 -> {
                view.viewModel.apply {
                    //  hide progress
                    selectFilterCategory(categoryIndex = -1, alsoSmoothScroll = false)
                    adjusting.value = true
                    // When collected filters exist, the seek bar and empty view keep whatever
                    // visibility they already had.
                    if (collectedFilters.value.isNullOrEmpty()) {
                        view.binding.viewFilter.filterSeekBar.isInvisible = true
                        view.binding.viewFilter.emptyView.isVisible = true
                    }
                }
            }
            else -> {
                view.viewModel.apply {
                    //  show progress
                    adjusting.value = false
                    view.binding.viewFilter.filterSeekBar.isVisible = true
                    view.binding.viewFilter.emptyView.isVisible = false
                    selectFilterCategory(categoryIndex = position)
                }
            }
        }
    }
}
