/*
 * A no-argument callback that runs StickerCropView.initErasureViews on the view it holds.
 */
package app.editor

import com.jalvavio.view.StickerCropView

class StickerCropCallback(val view: StickerCropView) : () -> Unit {
    override fun invoke() {
        StickerCropView.initErasureViews(view)
    }
}
