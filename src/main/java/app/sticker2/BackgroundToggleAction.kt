/*
 * Toggles the color bar: borders are cleared, the flag is flipped and reported, then bgType is set
 * to 4 and logged.
 */
package app.sticker2

import ads.AnalyticsTracker
import com.jalvavio.widget.createstciker.BackgroundView

class BackgroundToggleAction(private val view: BackgroundView) : () -> Unit {

    override fun invoke() {
        // 处理背景切换逻辑
        view.clearBorderWidths()
        // The listener receives the already flipped value.
        view.colorBarVisible = !view.colorBarVisible
        view.chooseColorListener(view.colorBarVisible)
        view.bgType = 4
        AnalyticsTracker.logEvent("my_sticker_background_click", 4, null)
        AnalyticsTracker.logValue("my_sticker_background", 4)
    }
}
