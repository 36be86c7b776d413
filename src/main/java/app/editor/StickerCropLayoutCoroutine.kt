/*
 * Sizes the frame layout to the erasure view's scaled bitmap width and height, and assigns
 * layoutParams back so the new size is applied.
 */
package app.editor

import com.jalvavio.view.StickerCropView

fun StickerCropLayoutCoroutine(
        view: StickerCropView
) {
    view.binding.frameLayout.layoutParams.also {
        it.width = view.binding.erasureView.bitScaleWith
        it.height = view.binding.erasureView.bitScaleHeight
        view.binding.frameLayout.layoutParams = it
    }
}
