/*
 * On a click, stores the id of the downloaded sticker at that position as the view's pageTag and
 * logs my_sticker_click with it; the list value must be non-null and the position in range.
 */
package app.sticker2

import com.jalvavio.widget.createstciker.StickerView
import ads.AnalyticsTracker

class StickerItemClickHandler(private val view: StickerView) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val viewModel = view.viewModel
        view.pageTag = viewModel.stickerDownloadLiveData.value!![position].id
        AnalyticsTracker.logEvent("my_sticker_click", view.pageTag, null)
        AnalyticsTracker.logValue("my_sticker_click", view.pageTag.toString())
    }
}
