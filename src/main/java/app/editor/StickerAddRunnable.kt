/*
 * Re-adds a draft's image sticker to the editor's sticker view with its saved matrix. It then
 * queues a follow-up task built from the same record and sticker.
 */
package app.editor

import app.sticker.DrawableSticker2
import com.jalvavio.data.StickerDraftRecord
import com.jalvavio.view.ImageEditActivity

/**
 * Puts a draft's image sticker back on the editor's sticker layer with its saved matrix; the saved
 * flip is applied by the task posted after it.
 */
class StickerAddRunnable(
    private val activity: ImageEditActivity,
    private val sticker: DrawableSticker2,
    private val record: StickerDraftRecord
) : Runnable {
    override fun run() {
        val stickerView = activity.mBinding.stickerView
        // setValues reads the first nine floats of matrixArray row by row and throws if the array
        // holds fewer.
        sticker.matrix.setValues(record.matrixArray)
        // 512 places the sticker with the matrix set above.
        stickerView.addSticker(sticker, 512)
        // Posting queues the task on the view, so it runs after this run() has returned.
        stickerView.post(androidx.room.n_2(record, sticker, 1))
        stickerView.invalidate()
    }
}
