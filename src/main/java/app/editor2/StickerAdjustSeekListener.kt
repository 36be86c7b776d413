/*
 * Sticker opacity slider listener: the progress becomes the sticker drawable's alpha, and a redraw
 * is posted on the view that shows the sticker.
 */
package app.editor2

import android.widget.SeekBar
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.databinding.ActivityMoreImageEditBinding
import com.jalvavio.widget.StickerAdjustView

class StickerAdjustSeekListener(private val stickerAdjustView: StickerAdjustView) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
        stickerAdjustView.sticker?.drawable?.alpha = i
        // When busy is true, the sticker views of whichever edit activity is attached are redrawn;
        // otherwise the activity's stickerFrame is. busy.value!! throws if no value has been set.
        if (StickerAdjustView.getViewModelOf(stickerAdjustView).busy.value!!) {
            (stickerAdjustView.imageEditActivity?.binding as ActivityImageEditBinding?)?.stickerView2?.postInvalidate()
            (stickerAdjustView.moreImageEditActivity?.binding as ActivityMoreImageEditBinding?)?.secondStickerView?.postInvalidate()
        } else {
            StickerAdjustView.getActivityOf(stickerAdjustView).stickerFrame.postInvalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
