/*
 * Applies the custom watermark through the WatermarkView companion helper, then logs option 2 to
 * both trackers.
 */
package app.filter.adjust2

import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.WatermarkView

class WatermarkCloseLambda(private val watermarkView: WatermarkView)
	: () -> Unit {
	override fun invoke() {
		WatermarkView.applyCustomWatermark(watermarkView)
		AnalyticsTracker.apply {
			logEvent("collage_watermark_click", 2)
			logValue("collage_watermark", 2)
		}
	}
}
