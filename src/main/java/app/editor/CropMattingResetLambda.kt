package app.editor

import com.jalvavio.view.StickerCropView

class CropMattingResetLambda(private val cropView: StickerCropView) : () -> Unit {
    override fun invoke() {
        // The erasure panel's previous-step button: one undo on the erasure view.
        cropView.binding.erasureView.undo()
    }
}
