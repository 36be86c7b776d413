/*
 * Handles a tap on the sticker in stickerView2. It marks the view model busy and loads the tapped
 * sticker, the watermark uri and the sticker's alpha into the adjust view. It then clears every
 * other panel and loading flag so that only the sticker adjust panel remains, and finally asks the
 * activity to update its panels from those flags.
 */
package listener

import app.sticker.DrawableSticker2
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.widget.sticker.StickerView

/** A tap on the watermark sticker opens the sticker adjust panel for it; every other panel closes. */
class StickerChangeListener(private val activity: ImageEditActivity) : StickerView.OnStickerClickListener {
    override fun onStickerClick(x: Float, y: Float) {
        val viewModel = activity.mViewModel
        viewModel.busy.value = true
        activity.mBinding.apply {
            // The cast throws if the current sticker is null or is not a DrawableSticker2.
            val sticker = stickerView2.currentSticker as DrawableSticker2
            stickerAdjustView.setSticker(sticker, watermarkView.mUri)
            stickerAdjustView.setStickerAlpha(sticker.getAlpha())
        }
        viewModel.stickerAdjustVisible.value = true
        viewModel.loadingVisible.value = false
        viewModel.firstLoad.value = false
        viewModel.canvasVisible.value = false
        viewModel.rotateVisible.value = false
        viewModel.filterAdjustVisible.value = false
        viewModel.frameVisible.value = false
        viewModel.backgroundVisible.value = false
        viewModel.effectVisible.value = false
        viewModel.widgetStickerVisible.value = false
        viewModel.doodleVisible.value = false
        // The text panel is the only panel whose edit state is reset before it is hidden. The !!
        // requires its flag to hold a value.
        if (viewModel.stickerTextVisible.value!!) {
            activity.mBinding.stickerTextView.resetEditState()
            viewModel.stickerTextVisible.value = false
        }
        viewModel.watermarkVisible.value = false
        activity.updatePanels()
    }
}
