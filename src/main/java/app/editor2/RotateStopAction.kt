/*
 * Resets the rotate view's controls and, when present, its zoom state.
 */
package app.editor2

import com.jalvavio.widget.RotateView

class RotateStopAction(private val view: RotateView) : Function0<Unit> {
    override fun invoke() {
        view.resetControls()
        view.imageZoom?.reset()
    }
}
