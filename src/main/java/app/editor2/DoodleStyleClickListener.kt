/*
 * Handles a tap on a doodle brush style. It switches the doodle image view to that style's paint
 * type, moves the chosen flag in the shared styles list and refreshes the adapter. It then
 * restores the style's saved colour, alpha and width onto the bars and the paint.
 */
package app.editor2

import android.content.res.Resources
import android.view.View
import com.jalvavio.databinding.ItemDoodleStyleBinding
import com.jalvavio.widget.DoodleView
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.PaintItemBean
import com.mimeria.base.adapter.ItemClickListener

class DoodleStyleClickListener(private val doodleView: DoodleView, private val styles: ArrayList<PaintItemBean>, private val adapter: BindingAdapter<PaintItemBean, ItemDoodleStyleBinding>): ItemClickListener() {
    override fun onItemSelected(view: View?, position: Int) {
        doodleView.binding.icon3.setBackgroundResource(0)
        doodleView.doodleImageView?.doodleType = "normal"
        doodleView.doodleImageView?.paintType = styles[position].paintType
        // doodleView.mode still holds the previous selection here, so this line must come before
        // mode is reassigned.
        styles[doodleView.mode].isChoose = false
        styles[position].isChoose = true
        adapter.setItems(styles)
        //颜色
        doodleView.mode = position
        // Styles 1 and 3 (3 only without a saved colour) get default colour 2, and style 4 gets
        // default 4. A saved colorProgress then overrides the default below.
        if (position == 1 || (position == 3 && styles[position].colorProgress == null)) {
            doodleView.binding.colorBar.setDefaultProgress(2)
        }
        if (position == 4 && styles[position].colorProgress == null) {
            doodleView.binding.colorBar.setDefaultProgress(4)
        }
        styles[position].colorProgress?.let {
            doodleView.binding.colorBar.setProgress(it.toFloat())
        }
        //透明度
        val paintAlpha = styles[position].paintAlphaProgress
        doodleView.binding.alphaSeekBar.setProgress(paintAlpha)
        doodleView.doodleImageView?.paintAlpha = paintAlpha
        //画笔宽度
        val paintWidth = styles[position].paintWidthProgress
        doodleView.binding.sizeSeekBar.setProgress(paintWidth)
        // Width is (progress + 2) times density, which keeps it above zero at progress 0. For
        // example, progress 8 at density 3.0 gives 30 px.
        doodleView.doodleImageView?.strokeWidth = (paintWidth + 2) * Resources.getSystem().displayMetrics.density
    }
}
