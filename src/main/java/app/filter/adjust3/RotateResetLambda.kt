/*
 * Resets the rotate view's widgets first, then its listener's state if a listener is set.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.RotateView

class RotateResetLambda(
    private val rotateView: RotateView
) : () -> Unit {
    override fun invoke() {
        rotateView.resetViews()
        rotateView.rotateListener?.reset()
    }
}
