/*
 * Logs a sticker_use event for the sticker at the bound position, then opens PictureActivity in
 * edit mode with that sticker preselected.
 */
package app.editor

import android.content.Intent
import androidx.core.os.bundleOf
import ads.AnalyticsTracker
import com.jalvavio.view.PictureActivity
import com.jalvavio.view.StickerPageFragment
import com.mimeria.net.data.db.bean.StickerDownloadBean

class StickerUseLambda(private val fragment: StickerPageFragment,
                       private val position: Int
) : () -> Unit {
    override fun invoke() {
        // The adapter must be set or the !! throws, and the item at position must be a
        // StickerDownloadBean or the cast throws.
        fragment.adapter!!.run {
            AnalyticsTracker.logEvent(
                    "sticker_use",
                    (this.getItem(position) as StickerDownloadBean).id
            )
            // Only defaultId varies; the two type extras are fixed strings.
            fragment.startActivity(
                    Intent(fragment.context, PictureActivity::class.java).putExtras(
                            bundleOf(
                                    "ChooseType" to "ChooseTypeEdit",
                                    "defaultType" to "defaultSticker",
                                    "defaultId" to (this.getItem(position) as StickerDownloadBean).id
                            )
                    )
            )
        }
    }
}
