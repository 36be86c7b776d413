/*
 * Maps seek bar progress straight onto the current sticker drawable's alpha and redraws; the touch
 * start and stop callbacks are empty.
 */
package app.sticker.callbacks

import android.widget.SeekBar
import com.jalvavio.widget.createstciker.video.StickerAdjustView

class AlphaSeekBarListener(private val adjustView: StickerAdjustView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        adjustView.controller?.apply {
            // Drawable alpha spans 0 to 255, so progress is used as is without scaling.
            drawable.alpha = progress
        }
        adjustView.activity!!.binding.stickerView.postInvalidate()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
