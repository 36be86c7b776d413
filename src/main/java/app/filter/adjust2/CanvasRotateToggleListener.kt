/*
 * The branch follows the big flag as it was before the click; then the flag flips, and the marker
 * button's icon is chosen from the new value.
 */
package app.filter.adjust2

import android.view.View
import com.jalvavio.R
import com.jalvavio.widget.moreimage.CanvasView

/**
 * Switches the collage's pictures between covering their hollows (big) and fitting inside them
 * (small), with the button's icon to match.
 */
class CanvasRotateToggleListener(private val canvasView: CanvasView) : View.OnClickListener {
    override fun onClick(v: View) {
        canvasView.jigsawView?.apply {
            pictureModelList.forEach {
                // Example: big is true, so each picture fits its hollow with equal x and y scale
                // and no offset; big then becomes false and the icon becomes ic_new_small.
                if (canvasView.big) {
                    it.scaleX = it.fitCenterScale
                    it.scaleY = it.scaleX
                    it.xToHollowCenter = 0
                    it.yToHollowCenter = 0
                } else {
                    it.backToCenterCropState(it, true)
                }
            }
            invalidate()
        }
        // The flag and the icon change even when jigsawView is null.
        canvasView.big = !canvasView.big
        canvasView.binding.markerButton.setImageResource(
            if (canvasView.big) R.drawable.icon_new_big_selected else R.drawable.ic_new_small
        )
    }
}
