/*
 * Shows the default watermark, then logs option 3 to both the click event and the value tracker.
 */
package app.filter.adjust2

import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.WatermarkView

class WatermarkClearLambda(private val watermarkView: WatermarkView)
	: () -> Unit {
	override fun invoke() {
		watermarkView.showDefaultWatermark()
		AnalyticsTracker.apply {
			logEvent("collage_watermark_click", 3)
			logValue("collage_watermark", 3)
		}
	}
}
