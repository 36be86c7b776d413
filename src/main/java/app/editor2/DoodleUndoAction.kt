package app.editor2

import com.jalvavio.widget.DoodleView

class DoodleUndoAction(
    private val view: DoodleView
) : Function0<Unit> {
    override fun invoke() {
        val doodle = view.doodleImageView ?: return
        // The index never drops below zero; at zero only the callback runs.
        if (doodle.getCurrentIndex() > 0) {
            doodle.setCurrentIndex(doodle.getCurrentIndex() - 1)
            doodle.invalidate()
        }
        val callback = doodle.getOnUpAndNextListener()
        // The first flag is true at index 0; the second when the index equals strokes plus
        // erasures.
        val canUndo = doodle.getCurrentIndex() == 0
        val canRedo =
            doodle.getCurrentIndex() == doodle.getStrokePaints().size + doodle.getErasurePaints().size
        callback.invoke(canUndo, canRedo)
    }
}
