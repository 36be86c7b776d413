/*
 * Closes the watermark on click and logs one analytics event and one value, both with 1.
 */
package app.editor2

import ads.AnalyticsTracker
import com.jalvavio.widget.WatermarkView

class WatermarkClickAction(private val view: WatermarkView) : Function0<Unit> {
    override fun invoke()  {
        view.closeWatermark()
        AnalyticsTracker.logEvent("picture_watermark_click", 1)
        AnalyticsTracker.logValue("picture_watermark", 1)
    }
}
