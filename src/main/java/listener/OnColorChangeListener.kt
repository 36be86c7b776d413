package listener

/** Receives the colour chosen on a [com.jalvavio.widget.color.colorpicker.ColorPickerView]. */
interface OnColorChangeListener
