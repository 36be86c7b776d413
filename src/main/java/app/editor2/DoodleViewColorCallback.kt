/*
 * Colour-picker callback for the doodle view that sets the paint colour and saves the slider
 * progress on the style entry indexed by the view's current mode.
 */
package app.editor2

import com.jalvavio.widget.DoodleView
import com.mimeria.net.data.PaintItemBean

class DoodleViewColorCallback(private val view: DoodleView, private val styleList: ArrayList<PaintItemBean>) :
    (Int, Float) -> Unit {

    override fun invoke(interColor: Int, progress: Float) {
        view.doodleImageView?.setPaintColor(interColor)
        styleList[view.mode].colorProgress = progress//色彩滑动条进度
    }
}
