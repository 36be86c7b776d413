/*
 * Logs the templates_watermark event with value 3, then puts the default watermark back on the
 * view.
 */
package app.filter.adjust

import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.template.WatermarkView

class WatermarkHideAction(
    private val view: WatermarkView
): () -> Unit {
    override fun invoke() {
        AnalyticsTracker.logValue("templates_watermark", 3);
        view.setDefaultWatermark();
    }

}
