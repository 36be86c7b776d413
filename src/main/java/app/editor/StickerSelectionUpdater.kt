/*
 * Updates the sticker-creation screen when a sticker is selected. A text sticker is loaded into
 * the text editing view. Any other sticker is treated as a drawable sticker: its transform, a copy
 * of its matrix and its alpha are loaded into the adjust view, and the view model flags are
 * updated.
 */
package app.editor

import android.graphics.Matrix
import app.sticker.DrawableSticker2
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.widget.createstciker.StickerAdjustView
import com.jalvavio.widget.createstciker.StickerTextView
import com.jalvavio.widget.sticker.StickerView
import com.jalvavio.widget.sticker.TextSticker

class StickerSelectionUpdater(
    private val stickerFrame: StickerView,
    private val activity: CreateStickerActivity,
    private val stickerAlpha: StickerAdjustView
) : () -> Unit {

    override fun invoke() {
        // The type of the current sticker decides which editing panel and which view model flags
        // are updated.
        if (stickerFrame.currentSticker is TextSticker) {
            val stickerTextView: StickerTextView = activity.binding.stickerTextView
            stickerTextView.setTextSticker(stickerFrame.currentSticker as TextSticker)
            activity.viewModel.isSelecting.value= true
            activity.viewModel.isLoading.value= false
        } else {
            // 当选中的是非文本贴纸时
            activity.viewModel.isDownloading.value= false
            val sticker = stickerFrame.currentSticker as DrawableSticker2
            stickerAlpha.transform = sticker
            // Matrix.set copies the values, so later changes in the adjust view leave the
            // sticker's own matrix unchanged.
            val matrix = Matrix()
            matrix.set(sticker.matrix)
            stickerAlpha.adjustMatrix = matrix
            // The adjust view starts from the sticker's current alpha.
            stickerAlpha.stickerAlpha = (stickerFrame.currentSticker as DrawableSticker2).alpha
            activity.viewModel.isDeleting.value= true
        }
    }
}
