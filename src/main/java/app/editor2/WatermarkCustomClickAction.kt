/*
 * Click callback for the custom watermark option: the view enters custom mode first, and only then
 * are the two analytics events sent.
 */
package app.editor2

import ads.AnalyticsTracker
import com.jalvavio.widget.WatermarkView

class WatermarkCustomClickAction(
    private val watermarkView: WatermarkView
) : () -> Unit {
    override fun invoke() {
        watermarkView.enterCustomMode()
        // Both analytics calls pass 2 for this entry; keep them matching.
        AnalyticsTracker.logEvent("picture_watermark_click", 2)
        AnalyticsTracker.logValue("picture_watermark", 2)
    }
}
