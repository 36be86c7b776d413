/*
 * Previews opacity while the seek bar moves: each progress value is written as the alpha of the
 * current transform's drawable, and the sticker view is redrawn.
 */
package app.sticker2

import android.widget.SeekBar
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.widget.createstciker.StickerAdjustView

internal class AlphaSeekBarListener(private val stickerAdjustView: StickerAdjustView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        stickerAdjustView.transform?.drawable?.setAlpha(progress)
        (stickerAdjustView.activity!!.binding as ActivityStickerBinding).stickerView.postInvalidate()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
