/*
 * A () -> Unit callback bound to one MattingView; each call runs resetToOriginal on it.
 */
package app.editor2

import com.jalvavio.widget.MattingView

class MattingResetToOriginalAction(
    private val view: MattingView
) : () -> Unit {
    override fun invoke() {
        view.apply {
            // The action only delegates to resetToOriginal on the view.
            resetToOriginal()
        }
    }
}
