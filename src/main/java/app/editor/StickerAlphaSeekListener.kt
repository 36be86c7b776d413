package app.editor

import android.widget.SeekBar
import com.jalvavio.view.StickerCropView

/**
 * EN: OnSeekBarChangeListener that updates paint alpha on touch release.
 * TH: OnSeekBarChangeListener ที่อัปเดต alpha ของสีเมื่อปล่อยมือ
 */
class StickerAlphaSeekListener(private val view: StickerCropView) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    /**
     * Alpha is applied once, on release. Progress values seen while dragging never reach the crop
     * view.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        view.binding.erasureView.setPaintAlpha(seekBar.progress)
    }
}
