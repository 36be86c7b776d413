/*
 * A callable action that first initialises the crop view's erasure views and then makes the
 * erasure panel visible.
 */
package app.editor

import android.view.View
import com.jalvavio.view.StickerCropView

class StickerCropRevealAction(private val cropView: StickerCropView) : () -> Unit {
    override fun invoke() {
        StickerCropView.initErasureViews(cropView)
        cropView.binding.viewMattingErasureBinding.root.visibility = View.VISIBLE
    }
}
