package app.editor

import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.viewmodel.MoreImageEditViewModel
import app.sticker.DrawableSticker2 as DrawableSticker
import com.jalvavio.widget.sticker.StickerView

class StickerChangeListener(private val activity: MoreImageEditActivity) : StickerView.OnStickerClickListener {
    override fun onStickerClick(x: Float, y: Float) {
        val viewModel = activity.viewModel as MoreImageEditViewModel
        // Saves the watermark panel's visibility before it is hidden below. A null value counts as
        // hidden.
        activity.alphaWasVisible = viewModel.searching.value ?: false
        viewModel.busy.value = true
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
        viewModel.exporting.value = true
        viewModel.loadingVisible.value = false
        viewModel.isSaving.value = false
        viewModel.isExporting.value = false
        viewModel.empty.value = false
        viewModel.resetting.value = false
        viewModel.firstLoad.value = false
        viewModel.refreshing.value = false
        viewModel.searching.value = false
        viewModel.isLoading.value = false
        // collecting (the text panel) must hold a value, or the !! throws. An active text edit is exited before
        // its flag is cleared.
        if (viewModel.collecting.value!!) {
            activity.binding.stickerTextView.resetEditState()
            viewModel.collecting.value = false
        }
        viewModel.searching.value = false
        activity.hideAlphaAndSaturation()

    }
}
