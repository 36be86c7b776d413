/*
 * Switches the watermark view to its custom state, then logs the watermark click event and value
 * with code 2.
 */
package app.filter.adjust3

import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.puzzle.WatermarkView

class WatermarkAddAction(private val view: WatermarkView) : () -> Unit {
    override fun invoke() {
        WatermarkView.showCustomState(view)
        AnalyticsTracker.logEvent("freestyle_watermark_click", 2)
        AnalyticsTracker.logValue("freestyle_watermark", 2)
    }
}
