/*
 * Handles taps on the main filter list. A tap on a filter that is not yet chosen makes the seek
 * bar opaque, sets it to a default intensity chosen by the filter's numeric link name, and logs
 * the pick to two analytics sinks. Every tap then selects the item in the view model and refreshes
 * the preview in a coroutine.
 */
package app.filter.adjust3

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import com.mimeria.base.adapter.ItemClickListener
import kotlinx.coroutines.launch

class FilterPrimaryClickListener(
    private val adjustView: FilterAdjustView
) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        // Re-tapping the chosen filter skips this block, so the seek bar keeps its current value.
        if (!adjustView.viewModel.filterItems.value!![position].isChoose) {
            adjustView.mBinding.viewFilter.filterSeekBar.alpha = 1.0f
            
            // linkName must be a decimal integer; toInt throws NumberFormatException otherwise.
            val linkId = adjustView.viewModel.filterItems.value!![position].linkName.toInt()
            adjustView.updateProgress2Visibility(linkId)
            // Default intensity depends on the chosen filter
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
            // Examples: id 2 gives 0.5 and progress 50, id 11 gives 0.25 and progress 25, and id
            // 80 gives 0.5 / 0.5 = 1 and progress 100. An unlisted id such as 6 also gives
            // progress 100.
            val progress = (progressMultiplier * 100).toInt()
            adjustView.mBinding.viewFilter.filterSeekBar.progress = progress
            
            adjustView.activity?.firebaseAnalytics?.logEvent("filter_click", bundleOf("method" to linkId.toString()))
            AnalyticsTracker.logEvent("freestyle_filter_click", linkId, null); AnalyticsTracker.logValue("freestyle_filter", linkId)
        }
        
        // Runs on every tap, whether or not the filter was already chosen.
        adjustView.viewModel.selectFilterItem(position)
        
        val activity = adjustView.activity!!
        // lifecycleScope cancels the refresh if the activity is destroyed; activity must be
        // non-null at this point.
        activity.lifecycleScope.launch {
            adjustView.viewModel.refreshPreview()
        }
    }
    
    /**
     * Collect taps only toggle the collected state; selection and preview stay unchanged.
     */
    override fun onCollectClick(view: View?, position: Int) {
        adjustView.viewModel.toggleFilterCollect(position)
    }
}
