package app.editor

import com.jalvavio.view.StickerCropView

fun StickerCropLayoutCoroutine(
        view: StickerCropView
) {
    // Sizes the background view to the picker's scaled bitmap. Reassigning layoutParams requests a
    // new layout.
    view.binding.backgroundView.layoutParams.also {
        it.width = view.binding.colorPickerDialog.bitScaleWith
        it.height = view.binding.colorPickerDialog.bitScaleHeight
        view.binding.backgroundView.layoutParams = it
    }
}
