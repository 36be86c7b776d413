/*
 * Opens the sticker shop from a StickerView. It first logs analytics keyed to the editing screen
 * that hosts the view, then starts StickerAllActivity with stickerDefaultPage set to 1.
 */
package app.editor2

import android.content.Intent
import android.os.Bundle
import ads.AnalyticsTracker
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.StickerAllActivity
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.widget.StickerView

internal class StickerShopOpener(val view: StickerView) : () -> Unit {
    override fun invoke() {
        // Only four activity types log anything; a null or other activity goes straight to opening
        // the shop. TemplateEditActivity logs a value but no event.
        val activity: ImageCommonActivity<*, *>? = StickerView.getActivityOf(view)
        if (activity is ImageEditActivity) {
            AnalyticsTracker.logEvent("picture_sticker_shop")
            AnalyticsTracker.logValue("picture_sticker", "")
        } else if (activity is MoreImageEditActivity) {
            AnalyticsTracker.logEvent("collage_sticker_shop")
            AnalyticsTracker.logValue("collage_sticker", "")
        } else if (activity is FreePuzzleActivity) {
            AnalyticsTracker.logEvent("freestyle_sticker_shop")
            AnalyticsTracker.logValue("freestyle_sticker", "")
        } else if (activity is TemplateEditActivity) {
            AnalyticsTracker.logValue("templates_sticker", "")
        }
        // The shop is started from the view's own context, and no result is expected back.
        val context = view.context
        val intent = Intent(context, StickerAllActivity::class.java)
        val bd = Bundle()
        bd.putInt("stickerDefaultPage", 1)
        intent.putExtras(bd)
        context.startActivity(intent)
    }
}
