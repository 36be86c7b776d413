/*
 * Logs a settings event and an empty value to analytics, then starts StickerSettingActivity with
 * the context of the sticker view it holds.
 */
package app.sticker.callbacks

import android.content.Intent
import ads.AnalyticsTracker
import com.jalvavio.view.StickerSettingActivity
import com.jalvavio.widget.createstciker.video.StickerView

class OpenStickerSettingsAction(
    private val stickerView: StickerView
) : () -> Unit {

    override fun invoke() {
        AnalyticsTracker.logEvent("my_sticker_setting")
        AnalyticsTracker.logValue("my_sticker_setting", "")
        stickerView.context.startActivity(Intent(stickerView.context, StickerSettingActivity::class.java))
    }
}
