/*
 * Closes the frame panel. When the frame differs from the saved one, it records an undo step
 * holding both frames and passes the shown bitmap to onSaveBitmap; the panel is hidden either way.
 */
package app.editor2

import ads.EditHistory
import android.view.View
import com.jalvavio.data.StickerFrameDataBean
import com.jalvavio.widget.ImageFrameView

class ImageFrameChangeLambda(private val view: ImageFrameView) : () -> Unit{
    override fun invoke() {
        val frame = view.frameBean
        if (frame != view.savedFrame) {
            EditHistory.addStep(StickerFrameDataBean(view.savedFrame!!, frame))
            view.binding.stickerImageView.getShowBitmap()?.let {
                view.onSaveBitmap.invoke(it)
            }
        }
        view.visibility = View.INVISIBLE
        view.binding.colorView.visibility = View.GONE
    }
}
