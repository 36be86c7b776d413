/*
 * When invoked, closes the sticker view it holds and does nothing else.
 */
package app.sticker.callbacks

import com.jalvavio.widget.createstciker.video.StickerView

class StickerReloadAction(
    private val stickerView: StickerView
) : () -> Unit {

    override fun invoke() {
        stickerView.closeStickerView()
    }
}
