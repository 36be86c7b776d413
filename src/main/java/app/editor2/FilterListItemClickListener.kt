/*
 * Handles taps on the main filter list. The first tap on a filter sets the strength slider to that
 * filter's starting strength, calls updateProgress2Visibility with the filter number and logs it
 * to analytics. Every tap then selects the filter and rebuilds the GPU preview in the activity's
 * lifecycle scope. A long press toggles whether the filter is collected.
 */
package app.editor2

import com.mimeria.base.adapter.ItemClickListener
import ads.AnalyticsTracker
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.FilterAdjustView
import kotlinx.coroutines.launch

internal class FilterListItemClickListener(private val adjustView: FilterAdjustView) : ItemClickListener() {
    override fun onItemClick(v: View?, position: Int) {
        // Throws if viewModel or the filterItems value is null, or if position is outside the
        // list.
        val filterItem = this.adjustView.viewModel!!.filterItems.value!![position]
        // Only a filter not already chosen resets intensity and logs analytics. A repeat click
        // still selects and refreshes.
        if (!filterItem.isChoose) {
            // The slider is made fully opaque before its value is changed.
            this.adjustView.mBinding.viewFilter.filterSeekBar.alpha = 1.0f
            // linkName must parse as a decimal integer, or toInt throws NumberFormatException.
            val parseInt = this.adjustView.viewModel!!.filterItems.value!![position].linkName.toInt()
            // Gets the filter number before the progress is set.
            this.adjustView.updateProgress2Visibility(parseInt)
            // 按滤镜编号取默认强度
            this.adjustView.mBinding.viewFilter.filterSeekBar.progress = ((if (parseInt in 1..4 || parseInt in 55..59 || parseInt == 13 ||
                        parseInt == 15 || parseInt == 17 || parseInt in 20..23 ||
                        parseInt in 25..27 || parseInt == 29 || parseInt == 30 ||
                        parseInt == 33 || parseInt == 35 || parseInt == 40 ||
                        parseInt == 42 || parseInt == 48 || parseInt == 49 ||
                        parseInt == 52 || parseInt == 53 || parseInt == 54 ||
                        parseInt in 78..80 || parseInt == 82 || parseInt == 85 ||
                        parseInt == 86 || parseInt == 87 || parseInt == 91 ||
                        parseInt == 92 || parseInt == 93 || parseInt == 60 ||
                        parseInt == 95 || parseInt == 97 || parseInt == 98 ||
                        parseInt == 99 || parseInt == 100 || parseInt == 102 ||
                        parseInt == 103 || parseInt == 104 || parseInt == 105 ||
                        parseInt == 106) {
                    // The fraction times 100 gives progress: 0.5 gives 50, 0.25 gives 25, 1.0
                    // gives 100. Filter 80 matches this group but is then divided by 0.5, so it
                    // gets 100.
                    0.5f
                } else if (parseInt == 5 || parseInt in 10..12 || parseInt == 16 ||
                    parseInt == 18 || parseInt == 19 || parseInt == 24 || parseInt == 28 ||
                    parseInt == 31 || parseInt == 32 || parseInt == 34 || parseInt in 36..39 ||
                    parseInt == 41 || parseInt == 44 || parseInt == 47 || parseInt == 50 ||
                    parseInt == 51 || parseInt in 69..75) {
                    // Quarter-strength group: filter 11, for example, gives 0.25 / 1.0 * 100 = 25.
                    0.25f
                } else {
                    // Any number in neither group starts at full strength; filter 6, for example,
                    // gives 1.0 / 1.0 * 100 = 100.
                    1.0f
                }) / (if (parseInt == 80) 0.5f else 1.0f) * 100).toInt()
            // A null activity skips this event without error.
            this.adjustView.activity?.firebaseAnalytics?.logEvent(
                "filter_click", bundleOf("method" to parseInt.toString())
            )
            // Logs the event first and then the value, both keyed by the filter number.
            AnalyticsTracker.logEvent("picture_filter_click", parseInt, null); AnalyticsTracker.logValue("picture_filter", parseInt)
        }
        // Selection runs after the strength is set, for new taps and repeat taps alike.
        this.adjustView.viewModel?.selectFilterItem(position)
        // Throws if the view has no activity.
        this.adjustView.activity!!.lifecycleScope.launch {
            // The preview is rebuilt in a launched coroutine, so the click handler returns before
            // it finishes.
            this@FilterListItemClickListener.adjustView.viewModel?.getGPUImageBitmap()
        }
    }

    /**
     * A long press toggles the collected state and leaves the selection unchanged.
     */
    override fun onItemLongClick(v: View?, position: Int) {
        this.adjustView.viewModel?.toggleFilterCollect(position)
    }
}
