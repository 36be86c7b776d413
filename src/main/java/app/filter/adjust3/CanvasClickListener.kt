package app.filter.adjust3

import android.view.View
import app.adapter.ItemClickListener
import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.puzzle.CanvasView

class CanvasClickListener(private val canvasView: CanvasView) : ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        // The click is logged for analytics before the canvas at that position is selected.
        androidx.concurrent.futures.a_2.d(position, AnalyticsTracker, "freestyle_canvas_click", null, 4, position, "freestyle_canvas")
        canvasView.selectCanvas(position)
    }
}
