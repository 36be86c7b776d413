/*
 * Ignores type, copies the canvas area's measured height into the editor's screenWidth, and
 * reapplies the current scale factor through changeImageRatio.
 */
package androidx.appcompat.widget

import com.jalvavio.view.ImageEditActivity

/**
 * Posted by the single-image editor when its canvas area changes size (type 2 is the only kind app
 * code posts): the new canvas height becomes the frame's limit and the current ratio is
 * laid out again.
 */
public class CanvasAreaResizeRunnable(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        val t = target as ImageEditActivity
        t.screenWidth = t.mBinding.canvasRlView.height
        // A null scaleFactor is passed on as 0f.
        t.changeImageRatio(t.scaleFactor ?: 0f)
    }
}
