/*
 * Restores a saved crop frame on the sticker crop view and hands the re-masked bitmap to its save
 * listener.
 */
package app.editor

import com.jalvavio.data.StickerCropFrameRecordBean
import com.jalvavio.view.StickerCropView

class StickerCropRestoreTask(
    private val cropView: StickerCropView,
    private val frameRecord: StickerCropFrameRecordBean
) : Runnable {

    override fun run() {
        val view = cropView
        val record = frameRecord
        view.binding.stickerFrameView.setCurrentMatrix(record.matrixValues)
        // This runs after the matrix is applied, so the mask is cut with the restored frame
        // position.
        view.onSaveBitmapListener(view.binding.stickerFrameView.maskBitmap(view.sourceBitmap))
    }
}
