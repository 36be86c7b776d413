package app.sticker2

import com.jalvavio.widget.createstciker.StickerTextView

internal class TextStickerRefreshAction(private val stickerTextView: StickerTextView) : () -> Unit {
    override fun invoke() {
        stickerTextView.resetInputState()
        // The edit is recorded 200 ms later, after the input state is reset.
        stickerTextView.postDelayed(TextStickerRecordRunnable(stickerTextView), 200)
    }
}
