/*
 * Toggles the color view's visibility and gives it a captured bitmap of the toolbar when shown.
 */
package app.editor2

import android.view.View
import app.image.bitmap.BitmapUtils
import com.jalvavio.widget.MattingView

class MattingColorToggleAction(private val view: MattingView) : Function0<Unit> {
    override fun invoke() {
        view.binding.colorView.apply {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Visibility is read after the toggle, so the capture runs only on showing.
            if (visibility == View.VISIBLE) {
                setBitmap(BitmapUtils.captureView(view.binding.toolbarLayout))
            }
        }
    }
}
