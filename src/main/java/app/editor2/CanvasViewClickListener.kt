/*
 * Click listener for the canvas list. It logs the clicked position both as an analytics event and
 * as a value, then applies the canvas at that position.
 */
package app.editor2

import ads.AnalyticsTracker
import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.widget.CanvasView

class CanvasViewClickListener(private val canvasView: CanvasView) : ItemClickListener() {

    override fun onItemClick(view: View, position: Int) {
        AnalyticsTracker.logEvent("picture_canvas_click", position, null); AnalyticsTracker.logValue("picture_canvas", position)
        canvasView.chooseCanvas(position)
    }
}
