/*
 * Item click listener for the collage canvas list: the clicked position goes unchanged to both
 * analytics calls and to selectCanvas.
 */
package app.filter.adjust2

import android.view.View
import ads.AnalyticsTracker
import com.jalvavio.widget.moreimage.CanvasView
import com.mimeria.base.adapter.ItemClickListener

class CanvasClickListener(private val canvasView: CanvasView) : ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        // The click is logged for analytics before the canvas at that position is selected.
        AnalyticsTracker.logEvent("collage_canvas_click", position, null); AnalyticsTracker.logValue("collage_canvas", position)
        canvasView.selectCanvas(position)
    }
}
