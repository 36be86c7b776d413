/*
 * Listener for the matting frame slider. Every change hides the colour view, and the progress goes
 * to updateFrameProgress for user moves and again when tracking stops.
 */
package app.editor2

import android.widget.SeekBar
import app.image.bitmap.TimeFormatter
import com.jalvavio.widget.MattingView

class MattingSeekBarListener(private val mattingView: MattingView) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        TimeFormatter.hide(mattingView.binding.colorView)
        if (fromUser) {
            // A user change is dropped only when a job exists and is no longer active; a null job
            // lets it through.
            if (mattingView.job?.isActive == false) return
            MattingView.updateFrameProgress(mattingView, progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        MattingView.updateFrameProgress(
            mattingView,
            mattingView.binding.frameBinding.progress.progress
        )
    }
}
