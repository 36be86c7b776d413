package app.editor

import android.view.View
import com.jalvavio.view.StickerCropView

// Closes the crop view and restores the state of the saved frame
class StickerCropCloseAction (private val view: StickerCropView) : () -> Unit {
    override fun invoke() {
        view.binding.viewMattingErasureBinding.root.visibility = View.INVISIBLE
        view.setVisibility(View.GONE)
        view.selectFrame(view.savedFrameIndex)
        // Index 2 restores the crop path points, and higher indexes restore the frame matrix,
        // which may be null. Lower indexes restore nothing extra.
        if (view.savedFrameIndex == 2) {
            view.binding.stickerGestureCropView.setPathPointList(view.pathPoints?.toMutableList())
        } else if (view.savedFrameIndex > 2) {
            view.binding.stickerFrameView.setCurrentMatrix(view.frameRecord?.matrixValues)
        }
    }
}
