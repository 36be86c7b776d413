package app.editor

import com.jalvavio.view.LongChartActivity

/**
 * EN: Recomputes max scroll limits for the stitch scroll views.
 * TH: คำนวณขอบเขต scroll ของ scroll view ที่ใช้ต่อภาพใหม่
 */
class LongChartScrollLimiter(private val activity: LongChartActivity) : (Int) -> Unit {
    override fun invoke(maxScroll: Int) {
        // True means vertical and limits Y; false means horizontal and limits X.
        val showUserId = activity.viewModel.showChart.value!!
        val stitchView = activity.stitchView!!
        if (showUserId) {
            // Limit is content minus viewport minus maxScroll. For example, 3000 - 1000 - 200
            // gives 1800.
            activity.binding.vertical.setMaxScrollY(
                stitchView.getHeight()
                    - activity.binding.vertical.getHeight()
                    - maxScroll
            )
        } else {
            activity.binding.horizon.maxScrollX =
                stitchView.getWidth()
                    - activity.binding.horizon.getWidth()
                    - maxScroll
        }
    }
}
