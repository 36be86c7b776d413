package app.editor2

import com.jalvavio.widget.DoodleView

class DoodleStepAction(
    private val view: DoodleView
) : () -> Unit {
    override fun invoke() {
        view.apply {
            doodleImageView?.apply {
                // Steps forward one stroke, capped at strokes plus erases; the listener still
                // reports the first and last state.
                if (currentIndex >= 0 && currentIndex < strokePaints.size + erasePaints.size) {
                    currentIndex += 1
                    invalidate()
                }
                onUpAndNextListener.invoke(currentIndex == 0,currentIndex == strokePaints.size + erasePaints.size)
            }
        }
    }
}
