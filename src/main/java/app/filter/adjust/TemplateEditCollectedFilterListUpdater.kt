/*
 * Puts a new favourite-filter list into the template editor's collect adapter and redraws it. When
 * nothing is left while adjusting, the seek bar gives way to the empty view, whether or not the
 * adapter exists.
 */
package app.filter.adjust

import android.view.View
import com.jalvavio.widget.moreimage.template.FilterAdjustView
import com.mimeria.net.data.FilterItemBean

/**
 * 收藏滤镜列表更新器
 *
 * 当收藏滤镜列表更新时，刷新 UI 显示
 *
 * @param adjustView 调整视图
 */
class TemplateEditCollectedFilterListUpdater(
    private val adjustView: FilterAdjustView
) : (List<FilterItemBean>?) -> Unit {
    /**
     * 调用收藏滤镜列表更新器
     *
     * 1. 适配器不为空时更新数据
     * 2. 通知数据变化
     * 3. 如果没有收藏项且正在调整，隐藏进度条，显示空视图
     *
     * @param filters 滤镜项列表
     */
    override fun invoke(filters: List<FilterItemBean>?) {
        // Updates are dropped while collectAdapter is null.
        adjustView.collectAdapter?.let { adapter ->
            if (filters != null) {
                adapter.items = filters
            } else {
                // With a null list the adapter keeps its current list object and only empties it.
                adapter.items.clear()
            }
            // Refreshes the whole list, since no per-item change is worked out.
            adapter.notifyDataSetChanged()
        }
        
        // 如果没有收藏项且正在调整，显示空视图
        if (filters.isNullOrEmpty() && adjustView.viewModel.adjusting.value!!) {
            // This is reached even without an adapter. Null and empty both count as no favourites,
            // and adjusting must already hold a value.
            adjustView.binding.viewFilter.filterSeekBar.visibility = View.INVISIBLE
            adjustView.binding.viewFilter.emptyView.visibility = View.VISIBLE
        }
    }
}
