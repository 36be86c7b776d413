/*
 * Runnable that, for any nonzero kind, applies a PictureModel to a JigsawView and copies its
 * hollow center offsets. It then flags the view for redraw, clears the pending bitmap, lays out
 * the pieces and invalidates the view. Kind zero does nothing.
 */
package app.ui

import com.jalvavio.widget.jigsaw.JigsawView
import com.jalvavio.widget.jigsaw.PictureModel

class TaskRunner : Any, Runnable {
    override fun run() {
        // Any nonzero kind updates a JigsawView from a PictureModel.
        val i = kind
        if (i != 0) {
            var adjuster = target as JigsawView
            var pm = argument as PictureModel?
            adjuster.pictureModel = pm
            // A null model leaves both hollow positions null.
            adjuster.hollowImage_X = pm?.xToHollowCenter
            adjuster.hollowImage_Y = pm?.yToHollowCenter
            adjuster.needsRedraw = true
            adjuster.pendingBitmap = null
            adjuster.dirty = true
            adjuster.layoutPieces()
            adjuster.invalidate()
        }
    }

    private val target: Any?
    private val argument: Any?
    private val kind: Int

    constructor(target: Any?, argument: Any?, kind: Int) : super() {
        this.target = target
        this.argument = argument
        this.kind = kind
    }
}
