package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment

/**
 * EN: Resets the current text sticker's color settings and the seek bars to their defaults.
 * TH: รีเซ็ตการตั้งค่าสีของสติกเกอร์ข้อความและแถบเลื่อนเป็นค่าเริ่มต้น
 */
class TextColorResetAction2(private val fragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        // Throws if no sticker is selected.
        val sticker = fragment.textSticker!!
        // Colour info is cleared first. Then stroke and shadow reset to 9 and opacity to 0, before
        // the colour view hides and switchPanel(3, false) runs.
        sticker.setColorInfo(null)
        TextColorFragment.bindingOf(fragment).colorPanel.strokeSeekBar.setProgress(9)
        TextColorFragment.bindingOf(fragment).colorPanel.shadowSeekBar.setProgress(9)
        TextColorFragment.bindingOf(fragment).colorPanel.opacitySeekBar.setProgress(0)
        fragment.commonActivity.colorView.setVisibility(View.GONE)
        fragment.viewModel.switchPanel(3, false)
    }
}
