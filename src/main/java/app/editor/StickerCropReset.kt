/*
 * Returns the crop view's erasure tool to its normal state: it hides the erasure panel, sets the
 * erasure type to normal, restores the fourth icon's opacity and redraws the erasure view.
 */
package app.editor

import android.view.View
import com.jalvavio.view.StickerCropView

class StickerCropReset(private val cropView: StickerCropView) : Function0<Unit> {
    override fun invoke() {
        cropView.binding.viewMattingErasureBinding.root.visibility = View.INVISIBLE
        cropView.binding.erasureView.erasureType = "normal"
        cropView.binding.iconViewFourth.alpha = 1.0f
        cropView.binding.erasureView.invalidate()
    }
}
