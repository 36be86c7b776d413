package listeners

import com.jalvavio.dialog.ColorPickerDialog
import listener.OnColorChangeListener

/** Hands the picker's colour on to the [ColorPickerDialog] that hosts it. */
class DialogColorListener(val dialog: ColorPickerDialog) : OnColorChangeListener
