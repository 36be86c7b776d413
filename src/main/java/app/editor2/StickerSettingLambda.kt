/*
 * Callback for the sticker setting button. It logs analytics according to the host activity type
 * and then always opens StickerSettingActivity.
 */
package app.editor2

import ads.AnalyticsTracker
import android.content.Intent
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.StickerSettingActivity
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.widget.StickerView

/** [StickerView] 设置按钮：打点 + 跳转 [StickerSettingActivity]。 */
fun stickerSettingLambda(view: StickerView): () -> Unit = {
    val activity: ImageCommonActivity<*, *>? = StickerView.getActivityOf(view)
    when (activity) {
        is ImageEditActivity -> {
            // Each branch logs a screen-specific event plus a value with an empty string under a
            // matching key.
            AnalyticsTracker.logEvent("picture_sticker_setting")
            AnalyticsTracker.logValue("picture_sticker", "")
        }
        is MoreImageEditActivity -> {
            AnalyticsTracker.logEvent("collage_sticker_setting")
            AnalyticsTracker.logValue("collage_sticker", "")
        }
        is FreePuzzleActivity -> {
            AnalyticsTracker.logEvent("freestyle_sticker_setting")
            AnalyticsTracker.logValue("freestyle_sticker", "")
        }
        is TemplateEditActivity -> {
            // Template editing logs only the value and no event; any other activity type, or null,
            // logs nothing but still navigates.
            AnalyticsTracker.logValue("templates_sticker", "")
        }
    }
    view.context.startActivity(Intent(view.context, StickerSettingActivity::class.java))
}
