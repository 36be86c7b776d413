/*
 * Pushes a nullable list of filter items into the collect adapter. When the list is null or empty
 * while adjusting, it also hides the filter seek bar and shows the empty view.
 */
package app.filter.adjust3

import android.view.View
import com.jalvavio.widget.moreimage.puzzle.FilterAdjustView
import com.mimeria.net.data.FilterItemBean

class FilterCollectUpdater(
    private val adjustView: FilterAdjustView
) : (List<FilterItemBean>?) -> Unit {
    override fun invoke(it: List<FilterItemBean>?) {
        val adapter = adjustView.collectAdapter
        adapter?.let { adp ->
            if (it != null) {
                adp.items = it
            } else {
                // Null empties the existing list in place instead of assigning a new one.
                adp.items.clear()
            }
            adp.notifyDataSetChanged()
        }
        
        if ((it == null || it.isEmpty()) && adjustView.viewModel.adjusting.value!!) {
            adjustView.mBinding.viewFilter.filterSeekBar.visibility = View.INVISIBLE
            adjustView.mBinding.viewFilter.emptyView.visibility = View.VISIBLE
        }
    }
}
