package app.editor

import android.content.res.Resources
import android.widget.SeekBar
import com.jalvavio.view.StickerCropView

/**
 * Applies the seek bar's value as the eraser stroke width once tracking stops.
 */
internal class StrokeWidthSeekListener(
    private val view: StickerCropView
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Width is applied only on release, not while dragging. Progress is offset by 10 dp, so
     * progress 0 at density 3 gives 30 px.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        view.binding.erasureView.strokeWidth = (seekBar!!.progress + 10) * Resources.getSystem().displayMetrics.density
    }
}
