package app.ui

import android.app.job.JobParameters
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.jalvavio.widget.jigsaw.JigsawView
import com.jalvavio.widget.jigsaw.PictureModel

class TaskRunner : Any, Runnable {
    override fun run() {
        // Any nonzero kind updates a JigsawView from a PictureModel. Zero finishes a scheduler job
        // without asking for a reschedule.
        val i = kind
        if (i != 0) {
            var adjuster = target as JigsawView
            var pm = argument as PictureModel?
            adjuster.pictureModel = pm
            // A null model leaves both hollow coordinates null.
            adjuster.hollowImage_X = pm?.xToHollowCenter
            adjuster.hollowImage_Y = pm?.yToHollowCenter
            adjuster.needsRedraw = true
            adjuster.pendingBitmap = null
            adjuster.dirty = true
            // Pieces are laid out before invalidate, so the redraw uses the new layout.
            adjuster.layoutPieces()
            adjuster.invalidate()
        } else {
            (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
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
