/*
 * Hides the frame editor. If the current frameBean differs from savedFrame, it first restores
 * savedFrame with false. It then hides the editor and its color panel.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.ImageFrameView

class FrameHideCallback(private val imageFrameView: ImageFrameView) : () -> Unit {
    override fun invoke() {
        if (imageFrameView.frameBean != imageFrameView.savedFrame) {
            imageFrameView.restoreFrame(imageFrameView.savedFrame!!, false)
        }
        imageFrameView.visibility = View.INVISIBLE
        imageFrameView.binding.colorView.visibility = View.GONE
    }
}
