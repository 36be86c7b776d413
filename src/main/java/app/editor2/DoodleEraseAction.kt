/*
 * Switches the doodle view into erasing. It highlights the erase icon, sets the doodle type to
 * erasure, and clears every style's selection before pushing the list back to the adapter.
 */
package app.editor2

import com.jalvavio.R
import com.jalvavio.widget.DoodleView
import com.mimeria.net.data.PaintItemBean

class DoodleEraseAction(
    private val view: DoodleView,
    private val styleList: java.util.ArrayList<PaintItemBean>
) : Function0<Unit> {
    override fun invoke() {
        view.binding.icon3.setBackgroundResource(R.drawable.bg_yellow_01_round_8)
        view.doodleImageView?.doodleType = "erasure"
        for (style in styleList) {
            style.isChoose = false
        }
        view.adapter?.setItems(styleList)
    }
}
