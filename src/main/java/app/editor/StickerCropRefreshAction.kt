package app.editor

import com.jalvavio.view.StickerCropView

/**
 * The erasure panel's next-step button: one redo on the erasure view.
 */
class StickerCropRefreshAction(private val cropView: StickerCropView) : () -> Unit {
  override fun invoke() {
    cropView.binding.erasureView.redo()
  }
}
