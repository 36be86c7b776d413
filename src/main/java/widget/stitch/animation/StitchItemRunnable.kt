/*
 * Holds a StitchView, position, animate flag and item view so that run() calls
 * StitchView.alignVertical with them and a fixed false.
 */
package widget.stitch.animation

import com.jalvavio.widget.stitch.StitchItemView
import com.jalvavio.widget.stitch.StitchView

class StitchItemRunnable(
    private val stitchView: StitchView,
    private val position: Int,
    private val animate: Boolean,
    private val stitchItemView: StitchItemView
) : Runnable {

    override fun run() {
        StitchView.alignVertical.invoke(stitchView, position, animate, stitchItemView, false)
    }
}
