/*
 * Shows the default watermark, then logs the watermark click event and value with code 3.
 */
package app.filter.adjust3

import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.puzzle.WatermarkView

class WatermarkRemoveAction(private val view: WatermarkView) : () -> Unit {
    override fun invoke() {
        view.showDefaultWatermark()
        AnalyticsTracker.logEvent("freestyle_watermark_click", 3)
        AnalyticsTracker.logValue("freestyle_watermark", 3)
    }
}
