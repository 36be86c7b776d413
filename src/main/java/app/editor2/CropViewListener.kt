/*
 * Forwards list item taps to the crop view, selecting the tapped canvas position with the true
 * flag.
 */
package app.editor2

import android.view.View
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.widget.ImageCropView

class CropViewListener(private val cropView: ImageCropView) : ItemClickListener() {

    override fun onItemClick(view: View, position: Int) {
        this.cropView.selectCanvas(
            position,
            true
        )
    }
}
