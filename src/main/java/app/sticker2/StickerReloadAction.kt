/*
 * A no-argument callback that calls resetLoadingState on the given view.
 */
package app.sticker2

import com.jalvavio.widget.createstciker.StickerView

class StickerReloadAction(private val view: StickerView) : () -> Unit {
    override fun invoke() {
        view.resetLoadingState()
    }
}
