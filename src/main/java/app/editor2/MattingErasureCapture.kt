/*
 * Passes the source bitmap, the erasure view's composed bitmap and the source width to
 * SourceSizeScaler.b, stores the result as the preview, then shows the frame.
 */
package app.editor2

import androidx.core.graphics.SourceSizeScaler
import com.jalvavio.widget.MattingView

class MattingErasureCapture(private val view: MattingView) : Function0<Unit> {
    override fun invoke() {
        view.previewBitmap = SourceSizeScaler.b(view.sourceBitmap, view.binding.erasureView.composeBitmap(), view.sourceBitmap!!.width)
        view.binding.frameBinding.root.visibility = android.view.View.VISIBLE
    }
}
