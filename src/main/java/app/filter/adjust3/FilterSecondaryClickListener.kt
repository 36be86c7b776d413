/*
 * Handles taps on the collected-filters list the same way as the main list. An unchosen filter
 * gets an opaque seek bar, a default intensity from getFilterBeforeProgress and two analytics
 * events; every tap then selects it and refreshes the preview on the activity's lifecycle scope.
 * Collect taps remove the entry from the collected list.
 */
package app.filter.adjust3

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import com.mimeria.base.adapter.ItemClickListener
import kotlinx.coroutines.launch

class FilterSecondaryClickListener(
    private val adjustView: FilterAdjustView
) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        // Indexes collectedFilters, not filterItems, so position must come from this list's
        // adapter.
        if (!adjustView.viewModel.collectedFilters.value!![position].isChoose) {
            adjustView.mBinding.viewFilter.filterSeekBar.alpha = 1.0f
            
            val linkId = adjustView.viewModel.collectedFilters.value!![position].linkName.toInt()
            adjustView.updateProgress2Visibility(linkId)
            val progress = getFilterBeforeProgress(linkId)
            adjustView.mBinding.viewFilter.filterSeekBar.progress = progress
            
            adjustView.activity?.firebaseAnalytics?.logEvent("filter_click", bundleOf("method" to linkId.toString()))
            AnalyticsTracker.logEvent("freestyle_filter_click", linkId, null); AnalyticsTracker.logValue("freestyle_filter", linkId)
        }
        
        // Runs on every tap, whether or not the filter was already chosen.
        adjustView.viewModel.selectFilter(position)
        
        val activity = adjustView.activity!!
        activity.lifecycleScope.launch {
            adjustView.viewModel.refreshPreview()
        }
    }
    
    override fun onCollectClick(view: View?, position: Int) {
        // Removes the entry instead of toggling it, unlike the main list's collect tap.
        adjustView.viewModel.removeCollectedFilter(position)
    }
    
    // Default intensity depends on the chosen filter
    private fun getFilterBeforeProgress(linkId: Int): Int {
        // Same table as the one inlined in FilterPrimaryClickListener; changing only one gives a
        // filter different defaults depending on which list it was picked from. Id 80 falls in the
        // 0.5 group, then the divisor doubles it to 1.
        val progressMultiplier = (if (linkId in 1..4 || linkId in 55..59 ||
            linkId == 13 || linkId == 15 || linkId == 17 || linkId in 20..23 || linkId in 25..27 ||
            linkId == 29 || linkId == 30 || linkId == 33 || linkId == 35 || linkId == 40 ||
            linkId == 42 || linkId == 48 || linkId == 49 || linkId == 52 || linkId == 53 ||
            linkId == 54 || linkId in 78..80 || linkId == 82 || linkId == 85 || linkId == 86 ||
            linkId == 87 || linkId == 91 || linkId == 92 || linkId == 93 ||
            linkId == 60 || linkId == 95 || linkId == 97 || linkId == 98 || linkId == 99 ||
            linkId == 100 || linkId == 102 || linkId == 103 || linkId == 104 || linkId == 105 ||
            linkId == 106) {
            0.5f
        } else if (linkId == 5 || linkId in 10..12 || linkId == 16 || linkId == 18 || linkId == 19 ||
            linkId == 24 || linkId == 28 || linkId == 31 || linkId == 32 || linkId == 34 ||
            linkId in 36..39 || linkId == 41 || linkId == 44 || linkId == 47 || linkId == 50 ||
            linkId == 51 || linkId in 69..75) {
            0.25f
        } else {
            1f
        }) / (if (linkId == 80) 0.5f else 1f)
        
        // Truncates toward zero: 0.25 gives 25, 1 gives 100.
        return (progressMultiplier * 100).toInt()
    }
}
