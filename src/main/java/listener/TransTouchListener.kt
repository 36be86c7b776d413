/*
 * Touch handler for the transparency bar. It keeps the marker centred under the finger and maps
 * its left margin onto an alpha of 0..255.
 */
package listener

import android.view.MotionEvent
import android.view.View
import com.jalvavio.widget.color.colorpicker.ColorPickerView

/** Drags the transparency marker; the left end is clear and the right end opaque. */
class TransTouchListener(private val view: ColorPickerView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val range = view.transBarLayout.width - view.transBarView.width
        // A range of zero or less, as before layout, consumes the event without dividing by zero.
        if (event == null || range <= 0) return true
        val left = (event.x - view.transBarView.width / 2f).toInt().coerceIn(0, range)
        view.transBarParams.leftMargin = left
        view.transBarView.layoutParams = view.transBarParams
        // With a range of 100, a left margin of 30 gives 30 × 255 / 100 = 76, because integer
        // division drops the .5.
        view.setTransAlpha(left * 255 / range)
        return true
    }
}
