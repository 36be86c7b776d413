/*
 * When the pager moves to a position, stores the id of that view model item as the selected pack
 * and logs it to analytics. A null list or a position out of range throws.
 */
package app.sticker.callbacks

import ads.AnalyticsTracker
import com.jalvavio.widget.createstciker.video.StickerView

class StickerSelectHandler(
    private val stickerView: StickerView
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        stickerView.selectedStickerId = StickerView.getViewModelOf(
            stickerView
        )
            .stickerItems.value!![position].id
        AnalyticsTracker.logEvent("my_sticker_click", stickerView.selectedStickerId, null)
        AnalyticsTracker.logValue("my_sticker_click", stickerView.selectedStickerId.toString())
    }
}
