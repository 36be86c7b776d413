package app.editor2

import android.view.View
import androidx.core.graphics.a_2
import com.jalvavio.widget.MattingView

class MattingHideResetAction(
    private val view: MattingView
) : () -> Unit {
    override fun invoke() {
        view.mBinding.optionsLayout.root.visibility = View.INVISIBLE
        view.mBinding.erasureView.setErasureType("normal")
        view.mBinding.overlayView.alpha = 1f
        // Also hides the overlay. Alpha is still reset to 1, so the overlay is opaque when shown
        // again.
        view.mBinding.overlayView.visibility = View.GONE
        view.mBinding.erasureView.invalidate()
        if (view.selectedFrame != 0) {
            view.previewBitmap = a_2.b(
                view.sourceBitmap,
                view.mBinding.erasureView.composeBitmap(),
                view.sourceBitmap!!.width
            )
            view.processFrame(view.selectedFrame, refresh = true)
        }
    }
}
