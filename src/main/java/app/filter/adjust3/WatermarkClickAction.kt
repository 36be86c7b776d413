/*
 * Closes the watermark, then logs the watermark click event and value with code 1.
 */
package app.filter.adjust3

import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.puzzle.WatermarkView

class WatermarkClickAction(private val view: WatermarkView) : () -> Unit {
    override fun invoke() {
        view.closeWatermark()
        AnalyticsTracker.logEvent("freestyle_watermark_click", 1)
        AnalyticsTracker.logValue("freestyle_watermark", 1)
    }
}
