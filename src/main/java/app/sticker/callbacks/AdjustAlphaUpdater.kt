/*
 * Restores the sticker drawable's alpha to stickerAlpha and redraws, setting isMuted when the
 * activity is loaded, otherwise isVisible, then clearing isFlipped.
 */
package app.sticker.callbacks

import com.jalvavio.widget.createstciker.video.StickerAdjustView

class AdjustAlphaUpdater(private val adjustView: StickerAdjustView) : Function0<Unit> {
    override operator fun invoke() {
        val activity = adjustView.activity!!
        if (activity.isLoaded)
            activity.viewModel.isMuted.value = true
        else
            activity.viewModel.isVisible.value = true
        adjustView.controller!!.drawable.alpha = adjustView.stickerAlpha
        activity.binding.stickerView.postInvalidate()
        activity.viewModel.isFlipped.value = false
    }
}
