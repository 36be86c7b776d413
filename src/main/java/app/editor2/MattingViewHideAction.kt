/*
 * Action that hides the matting frame panel while keeping its layout space (INVISIBLE, not GONE),
 * then hides the colour view.
 */
package app.editor2

import android.view.View
import app.image.bitmap.TimeFormatter
import com.jalvavio.widget.MattingView

class MattingViewHideAction(private val view: MattingView) : () -> Unit {

    override fun invoke() {
        view.binding.frameBinding.root.visibility = View.INVISIBLE
        TimeFormatter.hide(view.binding.colorView)
    }
}
