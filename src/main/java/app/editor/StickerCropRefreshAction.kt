package app.editor

import com.jalvavio.view.StickerCropView

/**
 * Invoked as a callback to refresh the crop view in its binding.
 */
class StickerCropRefreshAction(private val cropView: StickerCropView) : () -> Unit {
  override fun invoke() {
    cropView.binding.cropView.refresh()
  }
}
