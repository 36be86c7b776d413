/*
 * Opens the color picker for the selected matting frame inside the activity's lifecycle scope,
 * with a live preview and a cancel path. The marker positions and the frame's quality are captured
 * before the listeners are set, so that a cancelled pick can restore both.
 */
package app.editor2

import android.view.View
import androidx.lifecycle.lifecycleScope
import ext.gone as refresh
import com.jalvavio.widget.MattingView
import kotlinx.coroutines.launch

class MattingColorPickCallback(private val mattingView: MattingView) : () -> Unit {

    override fun invoke() {
        mattingView.imageEditActivity!!.lifecycleScope.launch {
            // refresh is the ext.gone extension imported under another name, applied here to
            // colorView.
            mattingView.binding.colorView.refresh()
            val selectedInfo = mattingView.frameInfoMap[mattingView.selectedFrame]!!
            val currentQuality = selectedInfo.quality
            val x = mattingView.colorPicker.getVLocationX()
            val y = mattingView.colorPicker.getVLocationY()
            val barX = mattingView.colorPicker.getVBarLocationX()
            // Every pick writes the color into the selected frame's quality and re-renders the
            // erasure overlay from it.
            mattingView.colorPicker.setOnColorPickerListener { color ->
                mattingView.frameInfoMap[mattingView.selectedFrame]!!.quality = color
                mattingView.binding.erasureView.setOverlay(
                    mattingView.frameInfoMap[mattingView.selectedFrame]!!.render())
            }
            mattingView.colorPicker.setOnColorPickerClickListener { isOk: Boolean ->
                if (!isOk) {
                    mattingView.colorPicker.moveMarkers(x, y, barX)
                    mattingView.frameInfoMap[mattingView.selectedFrame]!!.quality = currentQuality
                    mattingView.binding.erasureView.setOverlay(
                        mattingView.frameInfoMap[mattingView.selectedFrame]!!.render())
                }
            }
            mattingView.colorPicker.visibility = View.VISIBLE
        }
    }
}
