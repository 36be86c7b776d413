package app.editor

import com.jalvavio.view.TextColorFragment

/**
 * type picks which colour slot of the text sticker (1 to 4) the picked colour goes to; any other
 * value does nothing.
 */
class ColorPickerCallback(private val type: Int, private val textColorFragment: TextColorFragment) : (Int) -> Unit {
    /**
     * Every branch asserts sticker is non-null and throws if the fragment has none.
     */
    override fun invoke(f: Int) {
        when (type) {
            1 -> {
                textColorFragment.textSticker!!.setFirstColor(f)
                val sticker = textColorFragment.textSticker!!
                // Picker and bar positions are stored per slot on the sticker alongside the
                // colour.
                sticker.firstLocationX = textColorFragment.colorPickerDialog.vLocationX
                sticker.firstLocationY = textColorFragment.colorPickerDialog.vLocationY
                sticker.firstBarLocationX = textColorFragment.colorPickerDialog.vBarLocationX
                textColorFragment.invalidateStickerView()

            }
            // Unlike slot 1, slots 2 to 4 also flag their colour as changed in the view model.
            2 -> {
                textColorFragment.textSticker!!.setSecondColor(f)
                val sticker = textColorFragment.textSticker!!
                sticker.secondLocationX = textColorFragment.colorPickerDialog.vLocationX
                sticker.secondLocationY = textColorFragment.colorPickerDialog.vLocationY
                sticker.secondBarLocationX = textColorFragment.colorPickerDialog.vBarLocationX
                textColorFragment.invalidateStickerView()
                textColorFragment.viewModel
                    .setColorChanged(2, true)

            }
            3 -> {
                textColorFragment.textSticker!!.setThirdColor(f)
                val sticker = textColorFragment.textSticker!!
                sticker.thirdLocationX = textColorFragment.colorPickerDialog.vLocationX
                sticker.thirdLocationY = textColorFragment.colorPickerDialog.vLocationY
                sticker.thirdBarLocationX = textColorFragment.colorPickerDialog.vBarLocationX
                textColorFragment.invalidateStickerView()
                textColorFragment.viewModel
                    .setColorChanged(3, true)

            }
            4 -> {
                // The fourth colour is written to the text style rather than the sticker, so the
                // style must be pushed through updateTextStyle.
                textColorFragment.textStyle.fourthColor = f
                textColorFragment.viewModel.
                updateTextStyle()
                val sticker = textColorFragment.textSticker!!
                sticker.fourthLocationX = textColorFragment.colorPickerDialog.vLocationX
                sticker.fourthLocationY = textColorFragment.colorPickerDialog.vLocationY
                sticker.fourthBarLocationX = textColorFragment.colorPickerDialog.vBarLocationX
                textColorFragment.invalidateStickerView()
                textColorFragment.viewModel
                    .setColorChanged(4, true)

            }
        }
    }
}
