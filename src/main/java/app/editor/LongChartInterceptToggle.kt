package app.editor

import com.jalvavio.view.LongChartActivity

/**
 * EN: Updates the scroll view's intercept flag based on the current orientation.
 * TH: อัปเดตค่า intercept ของ scroll view ตามแนวการแสดงผลปัจจุบัน
 */
class LongChartInterceptToggle(private val activity: LongChartActivity) : (Boolean) -> Unit {
    override fun invoke(notIntercept: Boolean) {
        // Only the scroll view in use gets the flag: vertical when showChart is true,
        // otherwise horizontal.
        if (activity.viewModel.showChart.value!!) {
            activity.binding.vertical.setIsNotIntercept(notIntercept)
        } else {
            activity.binding.horizon.setIsNotIntercept(notIntercept)
        }
    }
}
