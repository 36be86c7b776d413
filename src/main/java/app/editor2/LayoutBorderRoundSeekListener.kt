/*
 * Forwards every progress value of the border-rounding slider to the view's onSecondSliderChanged
 * callback, so the view decides what the number means.
 */
package app.editor2

import android.widget.SeekBar
import com.jalvavio.widget.LayoutBorderView

internal class LayoutBorderRoundSeekListener(val layoutBorderView: LayoutBorderView) :
    SeekBar.OnSeekBarChangeListener {
    /**
     * Every change is forwarded, whether from the user or from code. Touch start and stop do
     * nothing.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is passed without scaling, so its range is whatever min and max the SeekBar
        // has.
        layoutBorderView.onSecondSliderChanged.invoke(progress)
    }

    override fun onStartTrackingTouch(seekbar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekbar: SeekBar) {
    }
}
