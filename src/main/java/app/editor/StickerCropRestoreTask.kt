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
        // The recorded matrix goes in before the bitmap is taken, so the saved bitmap shows the
        // recorded crop frame.
        view.binding.stickerFrameView.setCurrentMatrix(record.getMatrixValues())
        view.onSaveBitmapListener(view.binding.stickerFrameView.getBitmap(view.sourceBitmap))
    }
}
