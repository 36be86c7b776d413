/*
 * Callback that tells the rotate view's listener, if set, to cancel.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.RotateView

class RotateCancelLambda(
    private val rotateView: RotateView
) : () -> Unit {
    override fun invoke() {
        rotateView.rotateListener?.onCancel()
    }
}
