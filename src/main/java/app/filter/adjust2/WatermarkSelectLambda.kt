package app.filter.adjust2

import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.WatermarkView

/** Handles a click on the first watermark option. */
class WatermarkSelectLambda(private val watermarkView: WatermarkView)
	: () -> Unit {
	override fun invoke() {
		// Event and value are both 1 for this option. The other watermark handlers log 2 and 3.
		watermarkView.closeWatermark()
		AnalyticsTracker.apply {
			logEvent("collage_watermark_click", 1)
			logValue("collage_watermark", 1)
		}
	}
}
