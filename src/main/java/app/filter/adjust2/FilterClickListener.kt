/*
 * Handles taps and long presses on the filter list of a FilterAdjustView. A tap on an item that is
 * not yet chosen makes the strength seek bar opaque, updates the second progress control for that
 * filter id, sets a default strength and logs the choice to two analytics sinks. Every tap then
 * selects the item in the view model and launches a coroutine on the activity's lifecycle scope to
 * rebuild the GPU image bitmap, while a long press toggles the item's collected state.
 */
package app.filter.adjust2

import com.mimeria.base.adapter.ItemClickListener
import ads.AnalyticsTracker
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.FilterAdjustView
import kotlinx.coroutines.launch

/**
 * 濾鏡項目點擊監聽器
 */
class FilterClickListener(
    private val adjustView: FilterAdjustView
) : ItemClickListener() {

    override fun onItemClick(view: View, position: Int) {
        adjustView.apply {
            // Tapping the item that is already chosen skips this reset, so a strength the user has
            // already set is kept.
            if (!viewModel.filterItems.value!![position].isChoose) {
                mBinding.viewFilter.filterSeekBar.alpha = 1f
                // The filter id comes from parsing the item's linkName as an integer; toInt throws
                // NumberFormatException for non-numeric text.
                val filter = viewModel.filterItems.value!![position].linkName.toInt()
                updateProgress2Visibility(filter)
                val maxProgress = 100
                // The default strength depends on the id: ids in the first list get 50, ids in the
                // second list get 25, and any other id gets the full 100.
                when {
                    (filter in 1..4) || (filter in 55..59)
                            || (filter == 13) || (filter == 15) || (filter == 17)
                            || (filter in 20..23) || (filter in 25..27) || (filter == 29)
                            || (filter == 30) || (filter == 33) || (filter == 35)
                            || (filter == 40) || (filter == 42) || (filter == 48)
                            || (filter == 49) || (filter == 52) || (filter == 53)
                            || (filter == 54) || (filter in 78..80) || (filter == 82)
                            || (filter == 85) || (filter == 86) || (filter == 87)
                            || (filter == 91) || (filter == 92) || (filter == 93)
                            || (filter == 60) || (filter == 95) || (filter == 97)
                            || (filter == 98) || (filter == 99) || (filter == 100)
                            || (filter == 102) || (filter == 103) || (filter == 104)
                            || (filter == 105) || (filter == 106) -> {
                        (maxProgress * .5f).toInt()
                    }
                    (filter == 5) || (filter in 10..12) || (filter == 16) || (filter == 18)
                            || (filter == 19) || (filter == 24) || (filter == 28)
                            || (filter == 31) || (filter == 32) || (filter == 34)
                            || (filter in 36..39) || (filter == 41) || (filter == 44)
                            || (filter == 47) || (filter == 50) || (filter == 51)
                            || (filter in 69..75) -> {
                        (maxProgress * .25f).toInt()
                    }
                    else -> maxProgress
                }.apply {
                    mBinding.viewFilter.filterSeekBar.progress = when (filter) {
                        // Only id 80 is adjusted here, doubling its default, so 50 / 0.5 gives a
                        // progress of 100.
                        80 -> (this / .5f).toInt()
                        else -> this
                    }.toInt()
                }

                // Both analytics calls carry the numeric filter id, and the first sends it as a
                // string under the method key.
                activity?.firebaseAnalytics?.logEvent("filter_click" , bundleOf("method" to filter.toString()))

                AnalyticsTracker.logEvent("collage_filter_click", filter, null); AnalyticsTracker.logValue("collage_filter", filter)
            }
            // Selection and re-rendering run on every tap, including a tap on the item that is
            // already chosen.
            viewModel.selectFilterItem(position)
            activity!!.lifecycleScope.launch {
                viewModel.getGPUImageBitmap()
            }
        }
    }

    override fun onItemLongClick(view: View, position: Int) {
        adjustView.viewModel.toggleFilterCollect(position)
    }
}
