/*
 * Handles touches in one of two modes fixed at construction. Mode 0 hides an EffectEventView on
 * any touch, and any other mode drags a ColorPickerView's selector inside its color area. Every
 * touch is consumed by returning true.
 */
package app.editor2

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.jalvavio.widget.EffectEventView
import com.jalvavio.widget.color.colorpicker.ColorPickerView

class ViewTouchHandler(
    private val target: ViewGroup,
    private val mode: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // target must be the type cast for its mode, or the cast throws ClassCastException.
        when (mode) {
            0 -> {
                // Hide the view and consume the touch
                val view = target as EffectEventView
                view.visibility = View.GONE
                return true
            }
            else -> {
                // Drag the selector within the color area
                val view = target as ColorPickerView
                val colorAreaWidth = view.colorArea.width
                val colorAreaHeight = view.colorArea.height

                // Only ACTION_MOVE moves the selector, so down and up are consumed without moving
                // it. event must be non-null.
                if (event!!.action == MotionEvent.ACTION_MOVE) {
                    // X is clamped so the selector stays inside the area. With area width 300 and
                    // selector width 40, x=290 gives 260, x=10 gives 0 and x=100 gives 80.
                    val locationX: Int = when {
                        event.x > colorAreaWidth - view.locationView.width / 2f ->
                            colorAreaWidth - view.locationView.width
                        event.x < view.locationView.width / 2f -> 0
                        else -> (event.x - view.locationView.width / 2f).toInt()
                    }
                    val locationY: Int = when {
                        event.y > colorAreaHeight - view.locationView.height / 2f ->
                            colorAreaHeight - view.locationView.height
                        // Y uses <= at the top edge where X uses <, but at exactly half the
                        // selector height both branches give 0.
                        event.y <= view.locationView.height / 2f -> 0
                        else -> (event.y - view.locationView.height / 2f).toInt()
                    }
                    view.locationParams.leftMargin = locationX
                    view.locationParams.topMargin = locationY
                    // Reassigning layoutParams makes the new margins take effect before the
                    // preview color is refreshed.
                    view.locationView.layoutParams = view.locationParams
                    view.updatePreviewColor(true)
                }
                return true
            }
        }
    }
}
