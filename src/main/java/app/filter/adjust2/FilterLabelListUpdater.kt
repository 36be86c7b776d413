/*
 * Puts a received filter label list into the adjust view's title adapter, or clears the adapter's
 * items on null, then redraws; it does nothing when there is no adapter.
 */
package app.filter.adjust2

import com.jalvavio.widget.moreimage.FilterAdjustView
import com.mimeria.net.data.FilterData

/**
 * 濾鏡標籤列表更新監聽器
 */
class FilterLabelListUpdater(
    private val adjustView: FilterAdjustView
) : Function1<List<FilterData>?, Unit> {

    override fun invoke(list: List<FilterData>?) {
        adjustView.titleAdapter?.let {
            if (list != null) {
                it.items = list
            } else {
                it.items.clear()
            }
            it.notifyDataSetChanged()
        }
    }
}
