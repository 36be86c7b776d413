/*
 * Sets the erasure stroke width when the seek bar is released.
 */
package app.editor2

import android.content.res.Resources
import android.widget.SeekBar
import com.jalvavio.widget.MattingView

class ErasureStrokeListener(
    private val mattingView: MattingView
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Adding 10 keeps progress 0 from giving a zero-width stroke, and the sum is scaled by the
        // system density: progress 20 at density 2 gives 60.
        mattingView.binding.erasureView.strokeWidth = (
            (seekBar!!.progress + 10) * Resources.getSystem().displayMetrics.density
        )
    }
}
