package app.editor2

import androidx.core.graphics.a_2
import com.jalvavio.widget.MattingView

class MattingErasureCapture(private val view: MattingView) : Function0<Unit> {
    override fun invoke() {
        // A null sourceBitmap throws here before the preview is built or the panel is shown.
        view.previewBitmap = a_2.b(view.sourceBitmap, view.binding.erasureView.composeBitmap(), view.sourceBitmap!!.width)
        view.binding.frameBinding.root.visibility = android.view.View.VISIBLE
    }
}
