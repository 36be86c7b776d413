/*
 * Confirms a crop by copying the crop view's clip rectangle into corpRectF. When the rectangle or
 * rectFPosition differs from the previous values, it records an undo entry and posts the cropped
 * image on the "bitmap" event bus. The crop view is hidden in every case.
 */
package app.editor2

import android.graphics.RectF
import android.view.View
import ads.EditHistory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.data.CorpBean
import com.jalvavio.data.CorpRecordDataBean
import com.jalvavio.widget.ImageCropView

class ImageCropConfirmAction(
    private val imageCropView: ImageCropView
) : () -> Unit {
    override fun invoke() {
        // A fresh RectF is assigned on each call, and it stays empty if clipRect is null.
        imageCropView.corpRectF = RectF()
        imageCropView.binding.cropView.clipRect?.let { clipRect ->
            imageCropView.corpRectF!!.set(
                clipRect.left,
                clipRect.top,
                clipRect.right,
                clipRect.bottom
            )
        }
        if (imageCropView.corpRectF != imageCropView.lastRect || 
            imageCropView.previousPosition != imageCropView.rectFPosition
        ) {
            // lastRect must be set by this point, or the !! throws.
            EditHistory.push(
                CorpRecordDataBean(
                    imageCropView.lastRect!!,
                    imageCropView.corpRectF!!,
                    imageCropView.position,
                    imageCropView.previousPosition,
                    imageCropView.rectFPosition
                )
            )
            LiveEventBus.get("bitmap", CorpBean::class.java).post(
                CorpBean(
                    imageCropView.binding.cropView.getClipRectImage(),
                    imageCropView.position,
                    imageCropView.corpRectF!!,
                    imageCropView.rectFPosition
                )
            )
        }
        imageCropView.visibility = View.GONE
    }
}
