/*
 * Handles taps on the collected filters list. A tap on a filter not yet chosen sets its starting
 * slider strength and logs analytics, and every tap then selects the filter and refreshes the
 * preview in the activity's lifecycle scope. A long press removes the entry from the collection.
 */
package app.editor2

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ads.AnalyticsTracker
import com.jalvavio.widget.FilterAdjustView
import com.mimeria.base.adapter.ItemClickListener
import kotlinx.coroutines.launch

internal class CollectedFilterItemClickListener(val filterView: FilterAdjustView) : ItemClickListener() {
    override fun onItemClick(view: View?, position: Int) {
        // Setup runs only when the tapped entry is not already chosen, so re-tapping a chosen
        // filter keeps the current slider value.
        if (!filterView.viewModel!!.collectedFilters.value!![position].isChoose) {
            //默认强化
            filterView.mBinding.viewFilter.filterSeekBar.alpha = 1f
            // linkName must hold a decimal integer, or toInt throws NumberFormatException.
            val item =
                filterView.viewModel!!.collectedFilters.value!![position].linkName.toInt()
            // Gets the filter number before the progress is set.
            filterView.updateProgress2Visibility(item)
            // Starting strength per filter type: listed types start at half or at a quarter, all
            // others at full.
            val default =
                if (item in 1..4 || item in 55..59 || item == 13 || item == 15 || item == 17 || item in 20..23 || item in 25..27 || item == 29 || item == 30 || item == 33 || item == 35 || item == 40 || item == 42 || item == 48 || item == 49 || item == 52 || item == 53 || item == 54 || item in 78..80 || item == 82 || item == 85 || item == 86 || item == 87 || item == 91 || item == 92 || item == 93 || item == 60 || item == 95 || item == 97 || item == 98 || item == 99 || item == 100 || item == 102 || item == 103 || item == 104 || item == 105 || item == 106
                ) 0.5f
                else if (item == 5 || item in 10..12 || item == 16 || item == 18 || item == 19 || item == 24 || item == 28 || item == 31 || item == 32 || item == 34 || item in 36..39 || item == 41 || item == 44 || item == 47 || item == 50 || item == 51 || item in 69..75
                ) 0.25f
                else 1f
            val forCompareStrength =
                if (item == 80) 0.5f else 1f
            // Slider percent is the starting strength divided by the comparison strength. Type 80
            // gives 0.5 / 0.5 * 100 = 100, and a quarter type gives 25.
            val seekBar = default / forCompareStrength * 100
            // toInt truncates, but the three possible results are whole numbers: 50, 25 or 100.
            filterView.mBinding.viewFilter.filterSeekBar.progress = seekBar.toInt()
            (filterView.activity)?.firebaseAnalytics?.let {
                val bundle = bundleOf("method" to item.toString())
                it.logEvent("filter_click", bundle)
            }
            // Both tracker calls are keyed by the filter number, and the event is logged before
            // the value.
            AnalyticsTracker.logEvent("picture_filter_click", item, null); AnalyticsTracker.logValue("picture_filter", item)
        }
        // Selection and preview refresh run on every tap, chosen or not.
        filterView.viewModel?.selectFilter(position)
        // The activity is forced non-null here, so a tap on a detached view throws.
        filterView.activity!!.lifecycleScope.launch {
            filterView.viewModel?.refreshPreview()
        }
    }

    override fun onItemLongClick(view: View?, position: Int) {
        // Removal goes by list position, so the position must still match the collected list.
        filterView.viewModel?.removeCollectedFilter(position)
    }
}
