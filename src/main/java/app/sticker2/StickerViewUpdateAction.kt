/*
 * Invoking it only resets the sticker view's loading state.
 */
package app.sticker2

import com.jalvavio.widget.createstciker.StickerView

class StickerViewUpdateAction(private val view: StickerView) : () -> Unit {

    override fun invoke() {
        view.resetLoadingState()
    }
}
