package app.editor2

import android.view.MotionEvent
import android.view.View
import com.jalvavio.widget.LayoutBorderView

class LayoutBorderTouchListener(
    private val borderView: LayoutBorderView
) : View.OnTouchListener {
    /**
     * The comparison is exact, so an alpha of 0.99 mid-fade still consumes the touch.
     */
    override fun onTouch(view: View, e: MotionEvent): Boolean {
        // consumes touches unless the container is fully opaque
        return borderView.binding.secondSeekBar.alpha != 1.0f
    }
}
