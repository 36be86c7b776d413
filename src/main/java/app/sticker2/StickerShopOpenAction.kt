/*
 * Logs the shop event and an empty value under the my_sticker_sticker key, then starts
 * StickerAllActivity from the sticker view's context.
 */
package app.sticker2

import ads.AnalyticsTracker
import android.content.Intent
import com.jalvavio.view.StickerAllActivity
import com.jalvavio.widget.createstciker.StickerView

class StickerShopOpenAction(private val view: StickerView) : () -> Unit {


    override fun invoke() {
        // 打开商店
        AnalyticsTracker.logEvent("my_sticker_shop")
        AnalyticsTracker.logValue("my_sticker_sticker", "")
        view.context.startActivity(Intent(view.context, StickerAllActivity::class.java))
    }
}
