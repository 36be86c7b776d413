package app.editor

import com.jalvavio.view.ImageEditActivity
import com.jalvavio.widget.custom.ZoomView
import logging.Logger

/**
 * Shifts the canvas content by half of the larger offset, along X or Y. When [invert] is true,
 * the content moves in the opposite direction.
 */
internal class ImageEditZoomAdjustAction(
    private val activity: ImageEditActivity
) : (Boolean) -> Unit {
    override fun invoke(invert: Boolean) {
        Logger.d("===========canvasView===改变位置==========")
        val zoomView: ZoomView = activity.binding.zoomView
        zoomView.measureBounds()

        val dx = zoomView.endX - zoomView.startX
        val dy = zoomView.endY - zoomView.startY

        // Only the dominant axis moves, ties going to X: dx=100, dy=-40 gives translationX 50, or
        // -50 inverted.
        if (kotlin.math.abs(dx) >= kotlin.math.abs(dy)) {
            val tx = (if (invert) -dx else dx) / 2f
            // offsetX is kept in step with the translation applied.
            zoomView.offsetX = tx
            zoomView.imageView.translationX = tx
        } else {
            val ty = (if (invert) -dy else dy) / 2f
            zoomView.offsetY = ty
            zoomView.imageView.translationY = ty
        }
    }
}
