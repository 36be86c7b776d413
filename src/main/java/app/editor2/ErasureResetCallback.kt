/*
 * Invoking it calls undo once on the matting view's erasureView.
 */
package app.editor2

import com.jalvavio.widget.MattingView

class ErasureResetCallback(private val mattingView: MattingView) : () -> Unit {
    override fun invoke() {
        mattingView.binding.erasureView.undo()
    }
}
