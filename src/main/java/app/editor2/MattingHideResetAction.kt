/*
 * Puts the erasure panel back in its normal state, hides it, and also sets the zoom-out button
 * GONE, then rebuilds the preview for any frame except 0.
 */
package app.editor2

import android.view.View
import androidx.core.graphics.SourceSizeScaler
import com.jalvavio.widget.MattingView

class MattingHideResetAction(
    private val view: MattingView
) : () -> Unit {
    override fun invoke() {
        view.binding.erasureBinding.root.visibility = View.INVISIBLE
        view.binding.erasureView.erasureType = "normal"
        view.binding.zoomOutButton.alpha = 1f
        view.binding.zoomOutButton.visibility = View.GONE
        view.binding.erasureView.invalidate()
        // Frame 0 stops here. Other frames need a non-null sourceBitmap, whose width is passed to
        // SourceSizeScaler.b before the frame is reprocessed with its progress kept.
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
