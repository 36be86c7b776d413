/*
 * Whatever its type, this runnable casts target to CanvasView and calls refreshButtonRotation on
 * it; a target of any other class throws.
 */
package androidx.activity

import com.jalvavio.widget.CanvasView

/**
 * Posted on the canvas image after the frame was resized (type 4 is the only kind app code posts):
 * the canvas buttons turn to the new free space.
 */
public class CanvasButtonRotationRunnable(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        CanvasView.refreshButtonRotation(target as CanvasView)
    }
}
