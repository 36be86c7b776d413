/*
 * Applies a received template list to the fragment's adapter, which must be non-null.
 */
package app.editor

import com.jalvavio.view.TemplateRvFragment
import com.mimeria.net.data.TemplateBean
import com.scwang.smart.refresh.layout.constant.RefreshState

class TemplateListUpdater(private val fragment: TemplateRvFragment) : (List<TemplateBean>?) -> Unit {
    override fun invoke(b: List<TemplateBean>?) {
        if (b != null && b.isNotEmpty() && fragment.binding.refreshLayout.state != RefreshState.Refreshing) {
            val ada = fragment.templateAdapter!!
            val curIndex = ada.itemCount
            val newCount = b.size
            ada.items = b
            // Only growth is announced as an insert: 10 shown and 15 received inserts 5 items at
            // 10; an equal or smaller list redraws everything.
            if (newCount > curIndex) ada.notifyItemRangeInserted(curIndex, newCount - curIndex) else ada.notifyDataSetChanged()
        } else {
            fragment.templateAdapter!!.let { ada ->
                b?.let { ada.items = it } ?: ada.items.clear()
                ada.notifyDataSetChanged()
            }
        }
    }
}
