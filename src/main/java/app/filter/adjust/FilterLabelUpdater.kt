/*
 * Replaces the title adapter's items with the given filter list, or empties them when the list is
 * null, then redraws every row. If titleAdapter is null, the update is dropped.
 */
package app.filter.adjust

import com.jalvavio.widget.moreimage.template.FilterAdjustView
import com.mimeria.net.data.FilterData

/**
 * 滤镜标签更新器
 *
 * 当滤镜列表加载或更新时，刷新标签显示
 *
 * @param adjustView 调整视图
 */
class FilterLabelUpdater(
    private val adjustView: FilterAdjustView
) : (List<FilterData>?) -> Unit {
    /**
     * 调用滤镜标签更新器
     *
     * 1. 适配器不为空时更新数据
     * 2. 通知数据变化
     *
     * @param filters 滤镜数据列表
     */
    override fun invoke(filters: List<FilterData>?) {
        adjustView.titleAdapter?.let { adapter ->
            if (filters != null) {
                adapter.items = filters
            } else {
                // Clears the adapter's current list in place instead of assigning a new one.
                adapter.items.clear()
            }
            adapter.notifyDataSetChanged()
        }
    }
}
