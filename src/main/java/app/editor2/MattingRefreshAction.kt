/*
 * Commits the matting edit and hides the matting view when invoked.
 */
package app.editor2

import com.jalvavio.widget.MattingView

class MattingRefreshAction(
    private val view: MattingView
) : Function0<Unit> {
    override fun invoke() {
        view.commitAndHide()
    }
}
