/*
 * Only when the matting view has a result, refreshes its erasure tabs and then makes the erasure
 * panel visible; otherwise nothing changes.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.MattingView

class MattingVisibilityLambda(private val view: MattingView) : () -> Unit {
    override fun invoke() {
        if (view.hasResult) {
            MattingView.updateErasureTabs(view)
            view.binding.erasureBinding.root.visibility = View.VISIBLE
        }
    }
}
