package app.editor

import android.view.View
import com.jalvavio.view.StickerCropView

class StickerCropRevealAction(private val cropView: StickerCropView) : () -> Unit {
    override fun invoke() {
        cropView.initErasureViews()
        cropView.binding.includeLayout.root.visibility = View.VISIBLE
    }
}
