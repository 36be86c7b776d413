/*
 * Applies the view's custom sticker and logs the value 2 under the analytics event
 * templates_watermark.
 */
package app.filter.adjust

import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.template.WatermarkView

class WatermarkStepTwoLambda(private val view: WatermarkView) : Function0<Unit> {
    override fun invoke() {
        view.applyCustomSticker()
        AnalyticsTracker.logValue("templates_watermark",2)
    }
}
