/*
 * Moves the doodle image view's patch position one step forward, capped at the combined stroke and
 * erasure count, and redraws. It then always reports whether the position is at the start or at
 * the end.
 */
package app.editor2

import com.jalvavio.widget.DoodleView

class DoodleStepAction(
    private val view: DoodleView
) : () -> Unit {
    override fun invoke() {
        view.apply {
            doodleImageView?.apply {
                if (patchCurrentPosition >= 0 && patchCurrentPosition < strokePaints.size + erasurePaints.size) {
                    patchCurrentPosition += 1
                    invalidate()
                }
                onUpAndNextListener.invoke(patchCurrentPosition == 0,patchCurrentPosition == strokePaints.size + erasurePaints.size)
            }
        }
    }
}
