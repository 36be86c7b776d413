/*
 * Applies a colour picked in the dialog to one colour slot of the fragment's text sticker, chosen
 * by type: text fill, border, shadow border, or the label drawable. Each branch also copies the
 * dialog's current picker and bar positions into that slot's own fields on the sticker, then
 * redraws the sticker. Types 2 to 4 also report the change to the view model through
 * updateHasControls.
 */
package app.editor

import com.jalvavio.view.TextColorFragment

/**
 * type selects the colour slot that f goes to; any value other than 1 to 4 matches no branch, so
 * invoke does nothing.
 */
class ColorPickerCallback(private val type: Int, private val textColorFragment: TextColorFragment) : (Int) -> Unit {
    override fun invoke(f: Int) {
        when (type) {
            1 -> {
                // The !! throws if textSticker is null, so this callback must only run while the
                // fragment holds a sticker.
                textColorFragment.textSticker!!.setTextColor(f)
                val sticker = textColorFragment.textSticker!!
                // These three fill positions are stored apart from the border, shadow and label
                // positions, so each slot keeps its own picker state.
                sticker.vLocationX = textColorFragment.colorPickerDialog.getVLocationX()
                sticker.vLocationY = textColorFragment.colorPickerDialog.getVLocationY()
                sticker.vBarLocationX = textColorFragment.colorPickerDialog.getVBarLocationX()
                textColorFragment.invalidateSticker()

            }
            2 -> {
                textColorFragment.textSticker!!.setTextBorderColor(f)
                val sticker = textColorFragment.textSticker!!
                sticker.vBorderLocationX = textColorFragment.colorPickerDialog.getVLocationX()
                sticker.vBorderLocationY = textColorFragment.colorPickerDialog.getVLocationY()
                sticker.vBorderBarLocationX = textColorFragment.colorPickerDialog.getVBarLocationX()
                textColorFragment.invalidateSticker()
                // Type 1 makes no updateHasControls call; types 2 to 4 each pass their own type
                // number as the first argument.
                textColorFragment.viewModel
                    .updateHasControls(2, true)

            }
            3 -> {
                textColorFragment.textSticker!!.setTextShadowBorderColor(f)
                val sticker = textColorFragment.textSticker!!
                sticker.vShadowLocationX = textColorFragment.colorPickerDialog.getVLocationX()
                sticker.vShadowLocationY = textColorFragment.colorPickerDialog.getVLocationY()
                sticker.vShadowBarLocationX = textColorFragment.colorPickerDialog.getVBarLocationX()
                textColorFragment.invalidateSticker()
                textColorFragment.viewModel
                    .updateHasControls(3, true)

            }
            4 -> {
                // The fourth colour is written to the text style rather than the sticker, so the
                // style must be pushed through initDefaultFrame.
                textColorFragment.labelDrawable.labelColor = f
                textColorFragment.viewModel.
                initDefaultFrame()
                val sticker = textColorFragment.textSticker!!
                // The label colour lives on labelDrawable, but its picker positions are still
                // stored on the sticker, like the other slots.
                sticker.vLabelLocationX = textColorFragment.colorPickerDialog.getVLocationX()
                sticker.vLabelLocationY = textColorFragment.colorPickerDialog.getVLocationY()
                sticker.vLabelBarLocationX = textColorFragment.colorPickerDialog.getVBarLocationX()
                textColorFragment.invalidateSticker()
                textColorFragment.viewModel
                    .updateHasControls(4, true)

            }
        }
    }
}
