/*
 * Forwards every progress change of the border seek bar, whether or not the user made it, to
 * onFirstSliderChanged, and ignores touch start and stop.
 */
package app.editor2

import android.widget.SeekBar
import com.jalvavio.widget.LayoutBorderView

class LayoutBorderSeekListener(private val layoutBorderView: LayoutBorderView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        layoutBorderView.onFirstSliderChanged.invoke(progress)
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
