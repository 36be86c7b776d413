/*
 * Sets the erasure brush alpha from the seek bar only on release, so dragging alone changes
 * nothing.
 */
package app.editor2

import android.widget.SeekBar
import com.jalvavio.widget.MattingView

class ErasureAlphaListener(
    private val mattingView: MattingView
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        mattingView.binding.erasureView.setPaintAlpha(seekBar.progress)
    }
}
