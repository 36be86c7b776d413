package app.editor

import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.sticker.DrawableSticker
import com.jalvavio.widget.sticker.StickerView

class StickerChangeListener(private val activity: MoreImageEditActivity) : StickerView.OnStickerClickListener {
    override fun onStickerClick(x: Float, y: Float) {
        val viewModel = activity.viewModel as MoreImageEditViewModel
        // Saves the alpha panel's visibility before it is hidden below. A null value counts as
        // hidden.
        activity.alphaWasVisible = viewModel.isAlphaVisible.value ?: false
        viewModel.isStickerSelected.value = true
        activity.binding.apply {
            // The current sticker must be a DrawableSticker, or the casts throw.
            stickerAdjustView.setSticker(
                    (secondStickerView.currentSticker as DrawableSticker),
                    watermarkView.mUri
            )
            stickerAdjustView.setStickerAlpha(
                    (secondStickerView.currentSticker as DrawableSticker).getAlpha()
            )
        }
        // Only the sticker adjust panel stays visible. Every other panel flag is cleared.
        viewModel.isStickerAdjustVisible.value = true
        viewModel.isMenuVisible.value = false
        viewModel.isSaving.value = false
        viewModel.isExporting.value = false
        viewModel.isFilterVisible.value = false
        viewModel.isFrameVisible.value = false
        viewModel.isTextVisible.value = false
        viewModel.isBackgroundVisible.value = false
        viewModel.isAlphaVisible.value = false
        viewModel.isBorderVisible.value = false
        // isTextEditing must hold a value, or the !! throws. An active text edit is exited before
        // its flag is cleared.
        if (viewModel.isTextEditing.value!!) {
            activity.getBinding().stickerTextView.exitEdit()
            viewModel.isTextEditing.value = false
        }
        viewModel.isAlphaVisible.value = false
        activity.hideAlphaAndSaturation()

    }
}
