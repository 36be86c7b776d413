/*
 * Handles a sticker pick by index. It stores the item's id as the view's pendingId and then logs
 * analytics under names chosen by the type of the hosting activity.
 */
package app.editor2

import ads.AnalyticsTracker
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.widget.StickerView

class StickerSelectHandler(
    private val stickerView: StickerView
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The list value must be non-null and index in range, or this throws.
        val stickerDownloads = StickerView.getViewModelOf(stickerView).stickerDownloads.value!!
        stickerView.pendingId = stickerDownloads[index].id

        val activity = StickerView.getActivityOf(stickerView)
        // The image, multi-image and free puzzle screens log both a click event and a value. The
        // template screen logs only a value, and any other activity logs nothing.
        when (activity) {
            is ImageEditActivity -> {
                AnalyticsTracker.logEvent("picture_sticker_click", stickerView.pendingId, null)
                // A null pendingId is logged as the value "0".
                AnalyticsTracker.logValue("picture_sticker", stickerView.pendingId ?: "0")
            }
            is MoreImageEditActivity -> {
                AnalyticsTracker.logEvent("collage_sticker_click", stickerView.pendingId, null)
                AnalyticsTracker.logValue("collage_sticker", stickerView.pendingId ?: "0")
            }
            is FreePuzzleActivity -> {
                AnalyticsTracker.logEvent("freestyle_sticker_click", stickerView.pendingId, null)
                AnalyticsTracker.logValue("freestyle_sticker", stickerView.pendingId ?: "0")
            }
            is TemplateEditActivity -> {
                AnalyticsTracker.logValue("templates_sticker", stickerView.pendingId ?: "0")
            }
        }
    }
}
