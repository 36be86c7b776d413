/*
 * On each item click, logs the position to analytics twice, as an event and as a value, then
 * selects that canvas.
 */
package app.filter.adjust3

import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.puzzle.CanvasView

class CanvasClickListener(private val canvasView: CanvasView) : ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        AnalyticsTracker.logEvent("freestyle_canvas_click", position, null); AnalyticsTracker.logValue("freestyle_canvas", position)
        canvasView.selectCanvas(position)
    }
}
