/*
 * Opens the color picker for the current frame inside the view's lifecycle scope. It first clears
 * the color view, then records the frame's quality value and the picker's marker positions, so
 * that closing without confirming can put both back. Each picked color is written to the frame's
 * quality and rendered at once as the overlay.
 */
package app.editor2

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.image.bitmap.TimeFormatter
import com.jalvavio.widget.ImageFrameView
import kotlinx.coroutines.launch

class ImageFrameColorLauncher(private val view: ImageFrameView) : Function0<Unit> {
    override fun invoke() {
        // Nothing is launched when no lifecycle owner is found for the view.
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            TimeFormatter.clear(view.binding.colorView)
            val color = view.frameStates[view.currentPosition]!!.quality
            val vLocationX = view.binding.colorPickerDialog.getVLocationX()
            val vLocationY = view.binding.colorPickerDialog.getVLocationY()
            val vBarLocationX = view.binding.colorPickerDialog.getVBarLocationX()
            view.binding.colorPickerDialog.apply {
                // Previews each picked color on the current frame
                setOnColorPickerListener {
                    view.frameStates[view.currentPosition]!!.quality = it
                    view.binding.stickerImageView.setOverlayBitmap(view.frameStates[view.currentPosition]!!.render())
                }
                // Closing without confirming restores the picker position and the previous color
                setOnColorPickerClickListener { confirmed ->
                    if (!confirmed) {
                        view.binding.colorPickerDialog.moveMarkers(vLocationX, vLocationY, vBarLocationX)
                        view.frameStates[view.currentPosition]!!.quality = color
                        view.binding.stickerImageView.setOverlayBitmap(view.frameStates[view.currentPosition]!!.render())
                    }
                }
                // The dialog is shown only after both listeners are in place.
                visibility = View.VISIBLE
            }
        }
    }
}
