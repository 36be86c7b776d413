/*
 * Applies the chosen stroke width to the doodle image only when the user releases the seek bar,
 * and stores that progress in the paint item for the current mode.
 */
package app.editor2

import android.content.res.Resources
import android.widget.SeekBar
import com.jalvavio.widget.DoodleView
import com.mimeria.net.data.PaintItemBean

class DoodleStrokeWidthListener(
    private val doodleView: DoodleView,
    private val paintItems: ArrayList<PaintItemBean>
) : SeekBar.OnSeekBarChangeListener {
    /**
     * Added to progress so that progress 0 still gives a nonzero width.
     */
    private val widthBase = 2

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Width in pixels is (2 + progress) times the system density; for example, progress 4 at
        // density 3 gives 18.
        doodleView.doodleImageView?.setPaintWidth((widthBase + seekBar.progress).times(
            Resources.getSystem().displayMetrics.density))
        // mode is used as a list index, so an out-of-range mode makes get throw.
        paintItems.get(doodleView.mode).paintWidthProgress = seekBar.progress
    }
}
