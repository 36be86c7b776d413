/*
 * Reverts pending crop edits by copying the crop view's clip into corpRectF. If that clip or the
 * selected position differs from the saved state, it restores lastRect and previousPosition, then
 * always hides the view.
 */
package app.editor2

import android.graphics.RectF
import android.view.View
import com.jalvavio.widget.ImageCropView

class CropResetAction(private val view: ImageCropView) : Function0<Unit> {
    override fun invoke() {
        this.view.corpRectF = RectF()
        val pre: RectF? = this.view.binding.cropView.clipRect
        if (pre != null) {
            this.view.corpRectF!!.set(pre.left, pre.top, pre.right, pre.bottom)
        }
        // RectF equality compares all four edges, so an unchanged clip at the same position skips
        // the revert.
        if (this.view.corpRectF != this.view.lastRect||
            this.view.previousPosition != this.view.rectFPosition) {
            this.view.corpRectF!!.set(this.view.lastRect!!.left, this.view.lastRect!!.top, this.view.lastRect!!.right, this.view.lastRect!!.bottom)
            this.view.binding.cropView.clipRect = this.view.corpRectF
            this.view.selectCanvas(this.view.previousPosition, false)
        }
        this.view.visibility = View.GONE
    }
}
