package app.sticker2

import com.jalvavio.widget.createstciker.StickerTextView

internal class TextStickerRefreshAction(private val stickerTextView: StickerTextView) : () -> Unit {
    override fun invoke() {
        stickerTextView.resetInputState()
        // Refresh is deferred 200 ms, after the input state is reset.
        stickerTextView.postDelayed(stickerTextView::refresh, 200)
    }
}
