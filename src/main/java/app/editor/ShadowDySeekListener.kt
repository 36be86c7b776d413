/*
 * Sets a text sticker's vertical shadow offset from a seek bar, one density-independent pixel per
 * step. It then redraws the sticker, hides the shared colour view and refreshes the flag passed to
 * updateHasControls with 3.
 */
package app.editor

import android.content.res.Resources
import android.view.View
import android.widget.SeekBar
import com.jalvavio.view.TextColorFragment

class ShadowDySeekListener(
    private val fragment: TextColorFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress below 8 gives a negative offset. For example, progress 0 at density 3.0 gives
        // (0 − 8) × 3 = −24 px.
        with(fragment) {
            // Progress 8 means zero spacing. For example, progress 10 on a density 2.0 screen
            // gives (10 − 8) × 2 = 4.0 px.
            textSticker!!.textShadowDy = (seekBar.progress - 8.0f) * Resources.getSystem().displayMetrics.density
            invalidateSticker()
            // Example for the flag: with no shadow colour, Dx at 8 and alpha at 0, moving this bar
            // from 8 to 9 turns the flag true.
            commonActivity.colorView.visibility = View.GONE
            // Group 3 counts as changed when a background color is set or any bar is off its
            // neutral value: spacing 8, size 8, offset 0.
            viewModel.updateHasControls(
                3,
                textSticker!!.shadowColor != null ||
                        (seekBar.progress != 8 || binding.shadowBinding.sbDx.progress != 8 ||
                                binding.shadowBinding.sbAlpha.progress != 0)
            )
        }
    }
    /**
     * Touch start and stop need no handling, because each progress change is applied at once.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
