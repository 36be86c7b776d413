/*
 * Drives a text sticker's shadow alpha from a seek bar. Every progress change updates the sticker,
 * redraws it and hides the shared colour view. It then recomputes the flag passed to
 * updateHasControls with 3, using the shadow colour and all three shadow bars.
 */
package app.editor

import android.view.View
import android.widget.SeekBar
import com.jalvavio.view.TextColorFragment

/**
 * SeekBar listener for alpha adjustment.
 */
class ShadowAlphaSeekListener(private val fragment: TextColorFragment) : SeekBar.OnSeekBarChangeListener {
    /**
     * Example: progress 55 sets shadow alpha 200, and progress 0 sets full alpha 255, which the
     * check below treats as the default.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // textSticker must be non-null whenever the bar moves, or the !! throws.
        val currentSticker = fragment.textSticker!!
        // The bar runs opposite to the alpha value
        currentSticker.textShadowAlpha = 255 - seekBar.progress
        // Example for the flag below: with no shadow colour, the alpha bar at 0 and both other
        // bars at 8, the flag is false. Moving the alpha bar to 1 makes it true.
        fragment.invalidateSticker()

        // This runs on programmatic changes too, because fromUser is never checked.
        fragment.commonActivity.colorView.visibility = View.GONE

        // Flags the option as changed when any of its values differs from the default
        fragment.viewModel.updateHasControls(
            3,
            fragment.textSticker!!.shadowColor != null
                    || seekBar.progress != 0
                    || fragment.binding.shadowBinding.sbDx.progress != 8
                    || fragment.binding.shadowBinding.sbDy.progress != 8
        )
    }

    /**
     * Touch start and stop need no handling, because every change is applied as it happens.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
