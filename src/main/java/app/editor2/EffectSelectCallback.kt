/*
 * Routes a chosen effect id to an editing view on the image-edit activity binding. Ids 63 and 79
 * each open an overlay fed with the zoomView's current bitmap, and any other id goes to
 * effectAdjustView. Every branch needs a non-null activity whose binding is an
 * ActivityImageEditBinding, or it throws.
 */
package app.editor2

import android.view.View
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.widget.EffectView

class EffectSelectCallback(private val effectView: EffectView) : (Int) -> Unit {
    override fun invoke(id: Int) {
        when (id) {
            // The point overlay receives the id first, then the bitmap, and only then becomes
            // visible.
            63 -> {
                (effectView.activity!!.binding as ActivityImageEditBinding).effectPointEventView
                    .setEffectId(id)
                (effectView.activity!!.binding as ActivityImageEditBinding).effectPointEventView
                    .setBitmap((effectView.activity!!.binding as ActivityImageEditBinding).zoomView.imageBitmap!!)
                (effectView.activity!!.binding as ActivityImageEditBinding).effectPointEventView
                    .visibility = View.VISIBLE
            }

            79 -> {
                val effectEventView =
                    (effectView.activity!!.binding as ActivityImageEditBinding).effectEventView
                val imageBitmap =
                    (effectView.activity!!.binding as ActivityImageEditBinding).zoomView.imageBitmap!!
                // the rect is read, its value is not used
                (effectView.activity!!.binding as ActivityImageEditBinding).effectEventView.nowRectF
                // The same zoomView bitmap is used as this overlay's mask.
                effectEventView.setMaskBitmap(imageBitmap)
                (effectView.activity!!.binding as ActivityImageEditBinding).effectEventView
                    .visibility = View.VISIBLE
            }

            else -> {
                // Any other id is passed on unchanged, so 12 becomes selectEffect(12).
                effectView.effectAdjustView.selectEffect(id)
                effectView.effectAdjustView.visibility = View.VISIBLE
            }
        }
    }
}
