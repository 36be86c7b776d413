/*
 * Posted with the picker's new height. A height of zero or less means there is no layout yet, so
 * nothing is moved.
 */
package listener

import com.jalvavio.widget.color.colorpicker.ColorPickerView

/** Runs once the picker is laid out: the opaque end of the transparency bar, and the preview. */
class SizeChangedRunnable(private val view: ColorPickerView, private val height: Int) : Runnable {
    override fun run() {
        if (height <= 0) return
        // A left margin equal to the full travel places the marker at the bar's right end.
        view.transBarParams.leftMargin = view.transBarLayout.width - view.transBarView.width
        view.transBarView.layoutParams = view.transBarParams
        view.updatePreviewColor(false)
    }
}
