/*
 * Notifies the color picker with false, then hides its view.
 */
package app.ui.edit

import android.view.View
import com.jalvavio.dialog.ColorPickerDialog

class ColorPickerDismissAction(private val colorPicker: ColorPickerDialog) : () -> Unit {
    override fun invoke() {
        colorPicker.onColorPickerClickListener(false)
        colorPicker.visibility = View.GONE
    }
}
