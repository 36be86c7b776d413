/*
 * Selects background position 3 and records the click in analytics.
 */
package app.sticker2

import ads.AnalyticsTracker
import com.jalvavio.widget.createstciker.BackgroundView

class BackgroundOptionThreeClick(private val view: BackgroundView) : () -> Unit {


    // 选择第4个作为背景
    override fun invoke() {
        view.selectChoosePosition(3)
        // Both logs record 2 when bgType is 2, otherwise 3; bgType 6 logs 3.
        AnalyticsTracker.logEvent("my_sticker_background_click", if (view.bgType != 2) 3 else 2)
        AnalyticsTracker.logValue("my_sticker_background", if (view.bgType == 2) 2 else 3)
    }
}
