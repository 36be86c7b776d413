/*
 * Applies a crop rectangle to an image crop view, then broadcasts on the "bitmap" event bus
 * channel a CorpBean holding the clipped image, the view's position, a copy of the rectangle and
 * the selected canvas index.
 */
package app.editor2

import android.graphics.RectF
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.data.CorpBean
import com.jalvavio.widget.ImageCropView

class CropClipRunnable(private val imageCropView: ImageCropView,private val clipRect: RectF,private val position: Int) : Runnable {
    override fun run() {
        imageCropView.binding.cropView.clipRect = clipRect
        // Set before the post below, which reads it back into the bean.
        imageCropView.rectFPosition = position
        imageCropView.selectCanvas(position, false)
        imageCropView.corpRectF = clipRect
        LiveEventBus.get("bitmap", CorpBean::class.java).post(
            CorpBean(
                imageCropView.binding.cropView.getClipRectImage(),
                imageCropView.position,
                RectF(
                    clipRect.left,
                    clipRect.top,
                    clipRect.right,
                    clipRect.bottom
                ),
                imageCropView.rectFPosition
            )
        )
    }
}
