/*
 * Frame click listener that hides the colour view and selects the clicked frame inside the view's
 * lifecycle scope. If no lifecycle owner is found, nothing happens.
 */
package app.editor2

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.image.bitmap.TimeFormatter
import com.mimeria.base.adapter.ItemClickListener
import com.jalvavio.widget.ImageFrameView
import kotlinx.coroutines.launch

class ImageFrameSelectListener(
    private val imageFrameView: ImageFrameView,
) : ItemClickListener() {

    override fun onItemClick(view: View, position: Int) {
        imageFrameView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            TimeFormatter.hide(imageFrameView.binding.colorView)
            imageFrameView.selectFrame(position)
        }
    }
}
