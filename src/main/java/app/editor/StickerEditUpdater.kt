/*
 * Loads the sticker currently selected in a StickerView into the matching editor of the video edit
 * screen and toggles view model flags to suit. A TextSticker goes to the text view. Any other
 * sticker is treated as a DrawableSticker2 and is bound to the adjust view along with its matrix
 * and alpha.
 */
package app.editor

import android.graphics.Matrix
import app.sticker.DrawableSticker2
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.widget.createstciker.video.StickerAdjustView
import com.jalvavio.widget.sticker.StickerView
import com.jalvavio.widget.sticker.TextSticker

class StickerEditUpdater(private val stickerFrame: StickerView, private val activity: StickerVideoEditActivity, private val stickerAlpha: StickerAdjustView) : Function0<Unit> {
    override fun invoke(){
        if (stickerFrame.currentSticker is TextSticker) {
            activity.binding.stickerTextView.setTextSticker(stickerFrame.currentSticker as TextSticker)
            activity.viewModel.run {
                isRotated.value = true
                isVisible.value = false
            }
        } else {
            activity.viewModel.isMuted.value = false
            stickerAlpha.run {
                // A current sticker that is null, or is neither a TextSticker nor a
                // DrawableSticker2, makes this cast throw.
                val drawableSticker = stickerFrame.currentSticker as DrawableSticker2
                controller = drawableSticker
                val matrix = Matrix()
                // The matrix is copied, so later changes to the sticker's own matrix do not alter
                // stickerMatrix.
                matrix.set(drawableSticker.matrix)
                stickerMatrix = matrix
                setStickerAlpha((stickerFrame.currentSticker as DrawableSticker2).alpha)
            }
            activity.viewModel.isFlipped.value = true
        }
    }
}
