/*
 * Loads one thumbnail frame for the range view. The frame is read on whichever dispatcher invokes
 * this, and only the list update and the relayout run on the main thread.
 */
package frames

import android.media.MediaMetadataRetriever
import com.jalvavio.widget.rangeview.RangeVideoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes the frame at timeMs from the range view's retriever and appends it to the view's strip.
 */
class FrameLoadCoroutine(private val view: RangeVideoView, private val timeMs: Long) {
    suspend operator fun invoke() {
        // One retriever serves every load, and it takes one call at a time.
        val frame = synchronized(view.retriever) {
            // The retriever takes microseconds, so 2500 ms becomes 2 500 000. CLOSEST_SYNC returns
            // the nearest sync frame, not the exact time. A null frame ends the call with nothing
            // added.
            view.retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } ?: return
        withContext(Dispatchers.Main) {
            view.frames.add(frame)
            view.requestLayout()
            view.invalidate()
        }
    }
}
