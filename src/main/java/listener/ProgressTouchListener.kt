/*
 * Touch handler for the hue bar. It keeps the marker centred under the finger and maps its left
 * margin linearly onto 0..100.
 */
package listener

import android.view.MotionEvent
import android.view.View
import com.jalvavio.widget.color.colorpicker.ColorPickerView

/** Drags the hue marker along the colour bar and sets the hue from its place (0 to 100). */
class ProgressTouchListener(private val view: ColorPickerView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val range = view.colorProgressView.width - view.colorBarView.width
        // Before layout the range is zero or negative. The event is then consumed but ignored,
        // which also avoids dividing by zero below.
        if (event == null || range <= 0) return true
        val left = (event.x - view.colorBarView.width / 2f).toInt().coerceIn(0, range)
        view.colorBarParams.leftMargin = left
        view.colorBarView.layoutParams = view.colorBarParams
        // Uses integer maths: with a range of 200, a left margin of 50 gives 25.
        view.setPosition(left * 100 / range, true)
        return true
    }
}
