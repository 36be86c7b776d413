/*
 * Applies the frame at a position to the sticker image. It creates and caches a BitmapCropper per
 * position in frameStates and copies the frame seek bar's progress into it. On the main thread it
 * then sets the rendered overlay, fades in the frame controls and calls onShowFrame. Any exception
 * is printed and ends the job, and onShowFrame is not called.
 */
package app.editor2

import ads.BitmapCropper
import androidx.core.content.ContextCompat
import com.jalvavio.R
import com.jalvavio.widget.ImageFrameView
import ext.visible as fadeVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowItemFrameJob(
    private val view: ImageFrameView,
    private val position: Int,
    private val isInit: Boolean,
    private val onShowFrame: () -> Unit,
) {
    suspend fun run() {
        try {
            if (view.frameStates[position] == null) {
                // frame shape used for the selected position
                val mode = when (position) {
                    1 -> 3
                    2 -> 4
                    3 -> 5
                    4 -> 2
                    else -> 1
                }
                
                view.frameStates[position] = BitmapCropper(
                    view.context, view.bitmap!!, mode,
                    ContextCompat.getColor(view.context, R.color.color_C1)
                )
            }
            
            if (isInit) {
                view.frameStates[position]?.bitmap = view.bitmap!!
            }
            
            view.frameStates[position]!!.progress = view.binding.viewFrame.progress.progress
                
            withContext(Dispatchers.Main) {
                view.binding.stickerImageView.setOverlayBitmap(view.frameStates[position]!!.render())
                
                view.binding.viewFrame.progress.fadeVisible()
                view.binding.viewFrame.llColor.fadeVisible()
                
                onShowFrame()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
