/*
 * Resets the shadow controls of the fragment's current text sticker in one call. Setting a
 * SeekBar's progress fires its change listener when the value changes. Because
 * updateHasControls(3, false) runs last, false is the flag left afterwards.
 */
package app.editor

import android.view.View
import com.jalvavio.view.TextColorFragment

/**
 * EN: Resets the current text sticker's color settings and the seek bars to their defaults.
 * TH: รีเซ็ตการตั้งค่าสีของสติกเกอร์ข้อความและแถบเลื่อนเป็นค่าเริ่มต้น
 */
class ShadowResetAction(private val fragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        // Throws if no sticker is selected.
        val sticker = fragment.textSticker!!
        // Colour info is cleared first. Then stroke and shadow reset to 9 and opacity to 0, before
        // the colour view hides and updateHasControls(3, false) runs.
        sticker.setTextShadowBorderColor(null)
        // A bar that is already at 9 fires no change callback.
        fragment.binding.shadowBinding.sbDx.progress = 9
        fragment.binding.shadowBinding.sbDy.progress = 9
        fragment.binding.shadowBinding.sbAlpha.progress = 0
        fragment.commonActivity.colorView.visibility = View.GONE
        fragment.viewModel.updateHasControls(3, false)
    }
}
