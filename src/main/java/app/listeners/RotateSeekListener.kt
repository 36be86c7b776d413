/*
 * Turns seek bar positions into a rotation of the owning RotateView's zoomed image, and skips the
 * update when the position hasn't changed.
 */
package app.listeners

import ads.ImageUtils
import com.jalvavio.widget.RotateView
import com.jalvavio.widget.progress.SeekBarView

class RotateSeekListener(val owner: Any) : SeekBarView.ProgressChangeListener {
    override fun onProgressChanged(i: Int) {

        val s = owner as RotateView
        // progressValue is null before the first update, so the first position is always applied.
        if (s.progressValue == null || s.progressValue != i) {
            s.imageZoom!!.rotation =
                ImageUtils.calculateProgressInt(i, -180.0f, 0.0f, 180.0f)
            s.progressValue = i
        }
    }
}
