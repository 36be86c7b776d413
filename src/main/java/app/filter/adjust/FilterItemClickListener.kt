/*
 * Handles taps and long presses on entries of the view model's filterItems list. A tap on an entry
 * not yet chosen shows the seek bar fully opaque, derives its starting progress from the entry's
 * numeric linkName and logs the id to two analytics sinks. Every tap then calls selectFilterItem
 * and launches getGPUImageBitmap in the activity's lifecycleScope. A long press only calls
 * toggleFilterCollect.
 */
package app.filter.adjust

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.jalvavio.widget.moreimage.template.FilterAdjustView
import ads.AnalyticsTracker
import kotlinx.coroutines.launch
import com.mimeria.base.adapter.ItemClickListener

/**
 * 滤镜项点击监听器
 *
 * 处理滤镜项的点击和长按事件
 *
 * @param adjustView 调整视图
 */
class FilterItemClickListener(
    private val adjustView: FilterAdjustView
) : ItemClickListener(){
    
    /**
     * 滤镜项点击事件
     *
     * 1. 如果没有选中，将进度条设为不透明
     * 2. 根据滤镜类型设置进度
     * 3. 记录 Firebase 事件
     * 4. 选择滤镜
     * 5. 刷新滤镜
     *
     * @param view 被点击的视图
     * @param position 点击位置
     */
    override fun onItemClick(view: View, position: Int) {
        // Precondition: filterItems must hold a non-null list with an entry at position, or the !!
        // and the indexing throw. A tap on the already chosen entry skips the reset and logging,
        // so the current progress is left as it is.
        if (!adjustView.viewModel.filterItems.value!![position].isChoose) {
            adjustView.binding.viewFilter.filterSeekBar.alpha = 1f
            
            // 获取滤镜ID
            val filterId = adjustView.viewModel.filterItems.value!![position].linkName.toInt()
            // linkName must parse as an Int; toInt() throws NumberFormatException otherwise.
            adjustView.setProgress2Visible(filterId)
            
            // 根据滤镜类型计算进度
            val alpha = if ((filterId in 1..4) || (filterId in 55..59) ||
                filterId == 13 || filterId == 15 || filterId == 17 ||
                (filterId in 20..23) || (filterId in 25..27) ||
                filterId == 29 || filterId == 30 ||
                filterId == 33 || filterId == 35 ||
                filterId == 40 || filterId == 42 ||
                filterId == 48 || filterId == 49 ||
                filterId == 52 || filterId == 53 || filterId == 54 ||
                (filterId in 78..80) ||
                filterId == 82 || filterId == 85 || filterId == 86 || filterId == 87 ||
                filterId == 91 || filterId == 92 || filterId == 93 || filterId == 60 ||
                filterId == 95 || filterId == 97 || filterId == 98 || filterId == 99 || filterId == 100 ||
                filterId == 102 || filterId == 103 || filterId == 104 || filterId == 105 || filterId == 106
            ) {
                // This group is checked first, so an id listed here never reaches the 0.25 group;
                // for example, id 2 gives 0.5.
                0.5f
            } else {
                if (filterId == 5 ||
                    (filterId in 10..12) || filterId == 16 ||
                    filterId == 18 || filterId == 19 || filterId == 24 ||
                    filterId == 28 || filterId == 31 || filterId == 32 ||
                    filterId == 34 ||
                    (filterId in 36..39) ||
                    filterId == 41 || filterId == 44 ||
                    filterId == 47 || filterId == 50 ||
                    filterId == 51 ||
                    (filterId in 69..75)
                ) {
                    // For example, id 37 falls in 36..39 and gives 0.25, so the progress becomes
                    // 25.
                    0.25f
                } else {
                    // Any id in neither group, such as 0, a negative id or 107, gets 1 and so a
                    // progress of 100.
                    1f
                }
            }
            
            // Only id 80 has a divisor other than 1; since 80 is also in the 0.5 group, its
            // progress is 0.5 / 0.5 * 100 = 100.
            val alphaD = if (filterId == 80) {
                0.5f
            } else {
                1f
            }
            
            // toInt() truncates alpha / alphaD * 100. With the values above, the result is always
            // 25, 50 or 100.
            adjustView.binding.viewFilter.filterSeekBar.progress = (alpha / alphaD * 100).toInt()
            
            // 记录 Firebase 事件
            adjustView.activity?.firebaseAnalytics?.logEvent(
                "filter_click",
                bundleOf("method" to "$filterId"))
            // The firebaseAnalytics call is skipped if activity or firebaseAnalytics is null, but
            // AnalyticsTracker is called either way.
            AnalyticsTracker.logValue("templates_filter", filterId)
        }
        
        // Runs on every tap, including a tap on the entry that is already chosen.
        adjustView.viewModel.selectFilterItem(position)
        
        // 在协程中刷新滤镜
        adjustView.activity!!.lifecycleScope.launch {
            // activity must be non-null here even when the logging above was skipped.
            // lifecycleScope cancels the refresh when the activity is destroyed.
            adjustView.viewModel.getGPUImageBitmap()
        }
    }
    
    /**
     * 滤镜项长按事件
     *
     * 切换滤镜收藏状态
     *
     * @param view 被长按的视图
     * @param position 长按位置
     */
    override fun onItemLongClick(view: View, position: Int) {
        // A long press neither selects nor refreshes; it only passes position on.
        adjustView.viewModel.toggleFilterCollect(position)
    }
}
