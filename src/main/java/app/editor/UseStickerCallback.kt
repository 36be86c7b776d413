/*
 * Logs sticker_use for the sticker at the stored position. It then starts PictureActivity with the
 * extras ChooseType, defaultType and defaultId, where defaultId is that sticker's id.
 */
package app.editor

import ads.AnalyticsTracker
import android.content.Intent
import androidx.core.os.bundleOf
import com.jalvavio.view.PictureActivity
import com.jalvavio.view.StickerPageFragment

/**
 * 使用贴纸
 */
class UseStickerCallback(val fragment: StickerPageFragment, val position: Int) : () -> Unit {
    override fun invoke() {
        // adapter!! throws if the fragment's adapter is null when the callback fires.
        AnalyticsTracker.logEvent(
            "sticker_use",
            fragment.adapter!!.getItem(position).id
        )
        val intent = Intent(fragment.context, PictureActivity::class.java)
        intent.putExtras(
            bundleOf(
                "ChooseType" to "ChooseTypeEdit",
                "defaultType" to "defaultSticker",
                "defaultId" to fragment.adapter!!.getItem(position).id
            )
        )
        fragment.startActivity(intent)
    }

}
