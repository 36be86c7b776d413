/*
 * A no-argument callback that delegates to the sticker view's resetViewModelFlags each time it is
 * invoked.
 */
package app.editor2

import com.jalvavio.widget.StickerView

internal class StickerRefreshAction(private val stickerView: StickerView) : () -> Unit {
    override fun invoke() {
        this.stickerView.resetViewModelFlags()
    }
}
