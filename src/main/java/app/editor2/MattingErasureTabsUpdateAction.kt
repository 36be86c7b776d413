/*
 * Wraps MattingView.updateErasureTabs for one view as a () -> Unit callback.
 */
package app.editor2

import com.jalvavio.widget.MattingView

class MattingErasureTabsUpdateAction(private val mv: MattingView): () -> Unit {
    /**
     * Only refreshes the erasure tabs when run as a callback.
     */
    override fun invoke() {
        MattingView.updateErasureTabs(mv)
    }

}
