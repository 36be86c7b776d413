/*
 * Applies each zoom scale it receives to the multi-image edit activity through its static
 * applyZoom.
 */
package app.editor

import com.jalvavio.view.MoreImageEditActivity

internal class MoreImageEditZoomListener(
    private val activity: MoreImageEditActivity
) : (Float) -> Unit {
    override fun invoke(zoomScale: Float) {
        MoreImageEditActivity.applyZoom(activity, zoomScale)
    }
}
