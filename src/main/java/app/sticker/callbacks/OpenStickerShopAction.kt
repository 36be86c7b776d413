/*
 * Logs a shop event and an empty value to analytics, then starts StickerAllActivity with the
 * context of the sticker view it holds.
 */
package app.sticker.callbacks

import android.content.Intent
import ads.AnalyticsTracker
import com.jalvavio.view.StickerAllActivity
import com.jalvavio.widget.createstciker.video.StickerView

class OpenStickerShopAction(
    private val stickerView: StickerView
) : () -> Unit {

    override fun invoke() {
        AnalyticsTracker.logEvent("my_sticker_shop")
        AnalyticsTracker.logValue("my_sticker_sticker", "")
        stickerView.context.startActivity(Intent(stickerView.context, StickerAllActivity::class.java))
    }
}
