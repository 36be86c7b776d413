package app.editor

import android.view.View
import android.widget.SeekBar
import com.jalvavio.view.TextColorFragment

/**
 * SeekBar listener for alpha adjustment.
 */
class TextColorSeekListener3(private val fragment: TextColorFragment) : SeekBar.OnSeekBarChangeListener {
    /**
     * Example: progress 55 sets shadow alpha 200, and progress 0 sets full alpha 255, which the
     * check below treats as the default.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val currentSticker = fragment.textSticker!!
        // The bar runs opposite to the alpha value
        currentSticker.setShadowAlpha(255 - seekBar.progress)
        TextColorFragment.invalidateStickerView(fragment)

        // This runs on programmatic changes too, because fromUser is never checked.
        fragment.commonActivity().getColorView().setVisibility(View.GONE)

        // Flags the option as changed when any of its values differs from the default
        TextColorFragment.getViewModel(fragment).updateHasControls(
            3,
            fragment.textSticker!!.shadowColor != null
                    || seekBar.progress != 0
                    || TextColorFragment.getBinding(fragment).shadowLayout.offsetXBar.progress != 8
                    || TextColorFragment.getBinding(fragment).shadowLayout.offsetYBar.progress != 8
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
