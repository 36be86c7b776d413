/*
 * Notifies the color picker with true, then hides its view; only the flag differs from the dismiss
 * action.
 */
package app.ui.edit

import android.view.View
import com.jalvavio.dialog.ColorPickerDialog

class ColorPickerShowAction(private val colorPicker: ColorPickerDialog) : () -> Unit {
    override fun invoke() {
        colorPicker.onColorPickerClickListener(true)
        colorPicker.visibility = View.GONE
    }
}
