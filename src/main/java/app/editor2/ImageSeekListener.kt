/*
 * Drives frame jobs from a seek bar. Each progress change reformats the colour view and drops
 * repeated values through the shared progress holder. For user drags it launches a job unless one
 * is still running. Releasing the thumb always launches a job with the frame bar's progress, so a
 * value skipped during a busy job still gets processed.
 */
package app.editor2

import android.widget.SeekBar
import app.image.bitmap.TimeFormatter
import com.jalvavio.widget.ImageFrameView

class ImageSeekListener(
    private val frameView: ImageFrameView,
    private val progressRef: kotlin.jvm.internal.Ref.ObjectRef<Int>
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(v: SeekBar, position: Int, fromUser: Boolean) {
        val tv = frameView.binding.colorView
        TimeFormatter.format(tv)

        if (progressRef.element == position) return
        progressRef.element = position

        if (fromUser) {
            // Skip this tick while an existing job is still active
            val job = frameView.job
            if (job != null && job.isActive) return
            frameView.launchJob(position)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // No-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val progress = frameView.binding.viewFrame.progress.progress
        frameView.launchJob(progress)
    }
}
