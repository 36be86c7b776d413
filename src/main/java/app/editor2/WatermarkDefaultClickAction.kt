/*
 * Click callback for the default watermark option, tagged 3 in analytics where the custom option
 * uses 2.
 */
package app.editor2

import ads.AnalyticsTracker
import com.jalvavio.widget.WatermarkView

class WatermarkDefaultClickAction(private val view: WatermarkView) : Function0<Unit> {
    override fun invoke() {
        // Both events are logged before the watermark is reset.
        AnalyticsTracker.logEvent("picture_watermark_click", 3)
        AnalyticsTracker.logValue("picture_watermark", 3)
        view.resetToDefault()
    }
}
