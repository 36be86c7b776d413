package app.editor

import com.jalvavio.view.TextColorFragment

internal class TextColorSelectionHandler(
    private val fragment: TextColorFragment
) : (Int?) -> Unit {

    override fun invoke(integer: Int?) {
        // Slot 4 is flagged as selected only when a color is given.
        fragment.viewModel
            .setSelected(4, integer != null)

        if (integer != null) {
            fragment
                .textStyle
                .color = integer
            fragment.textSticker!!
                .applyStyle(fragment.textStyle)
        } else {
            // A null color removes the style from the sticker instead of keeping the old color.
            fragment.textSticker!!.applyStyle(null)
        }
        fragment.textSticker!!.refresh()
        fragment.invalidateStickerView()
    }
}
