/*
 * Hides the matting frame with INVISIBLE, which keeps its layout space, then clears the color
 * view.
 */
package app.editor2

import app.image.bitmap.TimeFormatter
import com.jalvavio.widget.MattingView

class MattingHideAction(private val view: MattingView) : Function0<Unit> {
    override fun invoke() {
        view.binding.frameBinding.root.visibility = android.view.View.INVISIBLE
        TimeFormatter.clear(view.binding.colorView)
    }
}
