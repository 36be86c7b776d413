package app.editor2

import ads.AnalyticsTracker
import android.view.View
import androidx.concurrent.futures.a_2
import app.ui.adapter.ItemClickListener
import com.jalvavio.widget.CanvasView

class CanvasViewClickListener(private val canvasView: CanvasView) : ItemClickListener() {

    override fun onItemClick(view: View, position: Int) {
        // Records the click under picture_canvas before the canvas changes.
        a_2.d(position, AnalyticsTracker, "picture_canvas_click", null, 4, position, "picture_canvas")
        canvasView.chooseCanvas(position)
    }
}
