/*
 * Logs the settings event and an empty value, then starts StickerSettingActivity from the sticker
 * view's context.
 */
package app.sticker2

import ads.AnalyticsTracker
import android.content.Intent
import com.jalvavio.view.StickerSettingActivity
import com.jalvavio.widget.createstciker.StickerView

class StickerSettingOpenAction(private val view: StickerView) : () -> Unit {

    override fun invoke() {
        // 打开设置
        AnalyticsTracker.logEvent("my_sticker_setting")
        AnalyticsTracker.logValue("my_sticker_setting", "")
        view.context.startActivity(Intent(view.context, StickerSettingActivity::class.java))
    }
}
