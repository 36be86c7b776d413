package app.editor

import com.mimeria.net.data.StickerData
import ads.AnalyticsTracker

/**
 * Logs the id of the selected sticker, or 0 when the id is empty.
 */
class StickerSelectLambda(
    private val stickers: List<StickerData>,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val name = stickers[index].id
        // An empty id is logged as the number 0, any other id as its string.
        AnalyticsTracker.logEvent("sticker_index", if (name.isEmpty()) 0 else name)
        AnalyticsTracker.logValue("sticker_index", if (name.isEmpty()) 0 else name)
    }
}
