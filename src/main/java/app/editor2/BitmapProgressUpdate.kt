/*
 * Saves a progress value on the current frame's state, renders that state off the main thread and
 * shows the result as the sticker overlay.
 */
package app.editor2

import com.jalvavio.widget.ImageFrameView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageFrameView_bitmapProgressUpdate(view: ImageFrameView, progress: Int) {
    // Returns early when the current position has no state.
    val state = view.frameStates[view.currentPosition] ?: return
    state.progress = progress
    withContext(Dispatchers.Main) {
        view.binding.stickerImageView.setOverlayBitmap(
            withContext(Dispatchers.IO) {
                synchronized(view.frameStates) {
                    view.frameStates[view.currentPosition]!!.render()
                }
            }
        )
    }
}
