/*
 * Applies the seek bar's progress as the doodle image's alpha only when the user releases the bar,
 * and stores that progress in the paint item for the doodle view's current mode.
 */
package app.editor2

import android.widget.SeekBar
import com.jalvavio.widget.DoodleView
import com.mimeria.net.data.PaintItemBean

class DoodleAlphaListener(
    private val doodleView: DoodleView,
    private val paintItems: ArrayList<PaintItemBean>
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        doodleView.doodleImageView?.setAlpha(seekBar.progress)
        // mode is used as an index, so paintItems needs an entry for every mode value or this
        // throws.
        paintItems[doodleView.mode].paintAlphaProgress = seekBar.progress
    }
}
