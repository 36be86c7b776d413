/*
 * Closes the view's watermark and logs the value 1 under the analytics event templates_watermark.
 */
package app.filter.adjust

import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.template.WatermarkView

class WatermarkStepOneLambda(private val view: WatermarkView) : Function0<Unit> {
    override fun invoke() {
        view.closeWatermark()
        AnalyticsTracker.logValue("templates_watermark",1)
    }
}
