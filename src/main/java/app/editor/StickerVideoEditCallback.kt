package app.editor

import app.sticker.ClickTouchHandler
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.widget.sticker.TextSticker

/**
 * EN: Refreshes the text view when the current sticker is a text sticker.
 * TH: รีเฟรช TextView เมื่อสติกเกอร์ปัจจุบันเป็นสติกเกอร์ข้อความ
 */
class StickerVideoEditCallback(private val activity: StickerVideoEditActivity) : ClickTouchHandler.ReleaseListener {
    override fun onRelease() {
        // Only text stickers refresh the text view on release; other sticker types leave it
        // unchanged.
        if (activity.binding.stickerView.getCurrentSticker() is TextSticker) {
            activity.binding.stickerTextView.dismissTextEditor()
        }
    }
}
