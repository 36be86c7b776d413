/*
 * Hands the view model the sticker page, a bitmap captured from the crop frame layout and a
 * callback that starts StickerSaveActivity from this activity; when that callback runs is up to
 * saveStickerByPage.
 */
package app.editor

import android.content.Intent
import app.image.bitmap.BitmapUtils
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.view.StickerSaveActivity
import com.mimeria.net.data.db.bean.StickerDownloadBean

class CreateStickerSaveCallback(private val activity: CreateStickerActivity) : (StickerDownloadBean) -> Unit {
    override fun invoke(it: StickerDownloadBean) {
        activity.viewModel.saveStickerByPage(
            it,
            BitmapUtils.captureView(activity.binding.cropFrameLayout)
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    StickerSaveActivity::class.java
                )
            )
        }
    }
}
