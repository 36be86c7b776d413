/*
 * Stores the canvas container's measured height in activity.screenWidth, logs it, then reapplies
 * the current zoomScale so the zoom follows the measured size.
 */
package app.editor

import com.jalvavio.view.MoreImageEditActivity
import logging.Logger

internal class MoreImageEditCanvasHeightListener(
    private val activity: MoreImageEditActivity
) : (Float) -> Unit {
    override fun invoke(density: Float) {
        activity.screenWidth = activity.binding.canvasRlView.measuredHeight
        Logger.d("画布最大高度${activity.screenWidth}")
        MoreImageEditActivity.applyZoom(activity, activity.zoomScale)
    }
}
