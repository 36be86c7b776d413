package app.editor

import com.jalvavio.view.StickerCropView

class CropMattingResetLambda(private val cropView: StickerCropView) : () -> Unit {
    override fun invoke() {
        // Clears the crop view's color picker back to its reset state.
        cropView.binding.colorPickerDialog.reset()
    }
}
