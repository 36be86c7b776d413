/*
 * Relays every progress change of a SeekBar to a LayoutBorderView as its third slider value, and
 * ignores touch start and stop.
 */
package app.editor2

import android.widget.SeekBar
import com.jalvavio.widget.LayoutBorderView

internal class BorderSeekBarListener(
    private val borderView: LayoutBorderView
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // This runs for user drags and programmatic changes alike, because fromUser is never
        // checked.
        borderView.onThirdSliderChanged(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
