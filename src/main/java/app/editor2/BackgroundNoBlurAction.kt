/*
 * Selects the first background option and records the click for tracking.
 */
package app.editor2

import com.jalvavio.widget.BackgroundView

class BackgroundNoBlurAction(private val view: BackgroundView) : Function0<Unit> {
    override fun invoke() {
        // Position 0 is selected first, then the click is tracked.
        view.selectPosition(0)
        view.trackBackgroundClick()
    }
}
