/*
 * Callback that tells the rotate view's listener, if set, that rotation ended.
 */
package app.filter.adjust3

import com.jalvavio.widget.moreimage.puzzle.RotateView

class RotateCompleteLambda(
    private val rotateView: RotateView
) : () -> Unit {
    override fun invoke() {
        rotateView.rotateListener?.onRotateEnd()
    }
}
