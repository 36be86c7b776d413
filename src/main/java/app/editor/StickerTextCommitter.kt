/*
 * Snapshots cropFrameLayout as a bitmap, hands it with the entered text to the view model's
 * sticker save, and opens StickerSaveActivity through the callback that save receives.
 */
package app.editor

import android.content.Intent
import app.image.bitmap.BitmapUtils
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.view.StickerSaveActivity

class StickerTextCommitter(
    private val activity: CreateStickerActivity
) : (String) -> Unit {

    override fun invoke(text: String) {

        val viewModel = activity.viewModel

        // The snapshot is taken at call time, before the save begins.
        val base = BitmapUtils.captureView(
            activity.mBinding.cropFrameLayout
        )

        viewModel.saveStickerByNewStickerPage(
            text,
            base
        ) {
            activity.startActivity(
                Intent(activity, StickerSaveActivity::class.java)
            )
        }
    }
}
