/*
 * Release callback for CreateStickerActivity that resets the text input view when a TextSticker is
 * current and isSelecting is true. In every other case it does nothing.
 */
package app.editor

import app.sticker.ClickTouchHandler
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.widget.sticker.TextSticker

/**
 * Release listener of the delete icon in [CreateStickerActivity]: the sticker is removed right
 * after release, so an open text panel editing a text sticker is closed first.
 */
class CreateStickerReleaseCallback(private val activity: CreateStickerActivity) : ClickTouchHandler.ReleaseListener {
    override fun onRelease() {
        // A null isSelecting counts as false, because of the == true test.
        if (activity.binding.stickerView.getCurrentSticker() is TextSticker &&
            activity.viewModel.isSelecting.value == true
        ) {
            activity.binding.stickerTextView.resetInputState()
        }
    }
}
