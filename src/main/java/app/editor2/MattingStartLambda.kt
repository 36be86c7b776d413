/*
 * Shows the matting state when the view holds a result bitmap, and otherwise shows a failure
 * message through TimeFormatter.
 */
package app.editor2

import app.image.bitmap.TimeFormatter
import com.jalvavio.widget.MattingView

class MattingStartLambda(private val view: MattingView) : () -> Unit {
    override fun invoke() {
        if (view.resultBitmap != null) {
            view.showMattingState()
        } else {
            TimeFormatter.showMessage("抠图失败")
        }
    }
}
