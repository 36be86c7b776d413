package app.editor2

import android.view.View
import androidx.core.graphics.SourceSizeScaler
import com.jalvavio.widget.MattingView

class MattingResetAction(
    private val view: MattingView
) : () -> Unit {
    override fun invoke() {
        view.binding.erasureBinding.root.visibility = View.INVISIBLE
        view.binding.erasureView.erasureType = "normal"
        view.binding.zoomOutButton.alpha = 1f
        view.binding.erasureView.invalidate()
        // Frame 0 skips the rebuild. Any other frame recomputes previewBitmap through
        // SourceSizeScaler.b and then reprocesses the frame, so sourceBitmap must be non-null.
        if (view.selectedFrame != 0) {
            view.previewBitmap = SourceSizeScaler.b(
                view.sourceBitmap,
                view.binding.erasureView.composeBitmap(),
                view.sourceBitmap!!.width
            )
            MattingView.processFrame(view, view.selectedFrame, keepProgress = true)
        }
    }
}
