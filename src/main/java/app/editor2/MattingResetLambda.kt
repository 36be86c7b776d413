package app.editor2

import com.jalvavio.widget.MattingView

/**
 * Callback of the erasure panel's previous-step button: one undo on the erasure view.
 */
class MattingResetLambda(private val view: MattingView): () -> Unit{
    override fun invoke() {
        view.binding.erasureView.undo()
    }
}
