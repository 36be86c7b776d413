package app.editor2

import com.jalvavio.widget.MattingView

/**
 * Callback that resets the matting image view.
 */
class MattingResetLambda(private val view: MattingView): () -> Unit{
    override fun invoke() {
        view.binding.mattingImageView.reset()
    }
}
