/*
 * Callback that makes the sticker adjust view recompute its alpha.
 */
package app.editor2

import com.jalvavio.widget.StickerAdjustView

class StickerAdjustRefresh(private val view: StickerAdjustView) : Function0<Unit> {
    override fun invoke() {
        view.updateAlpha()
    }
}
