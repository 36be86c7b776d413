/*
 * Moves the doodle's patch position back one step, never below zero, and redraws. It then reports
 * two flags to the listener: whether the position is now zero, and whether it equals the stroke
 * count plus the erasure count.
 */
package app.editor2

import com.jalvavio.widget.DoodleView

class DoodleUndoAction(
    private val view: DoodleView
) : Function0<Unit> {
    override fun invoke() {
        val doodle = view.doodleImageView ?: return
        if (doodle.patchCurrentPosition > 0) {
            doodle.patchCurrentPosition -= 1
            doodle.invalidate()
        }
        val callback = doodle.onUpAndNextListener
        val canUndo = doodle.patchCurrentPosition == 0
        val canRedo =
            doodle.patchCurrentPosition == doodle.strokePaints.size + doodle.erasurePaints.size
        callback.invoke(canUndo, canRedo)
    }
}
