/*
 * Callback that passes its StickerView to StickerView.resetViewModelFlags when invoked.
 */
package app.editor2

import com.jalvavio.widget.StickerView

internal class StickerRefreshAction2(val view: StickerView) : () -> Unit {
    override fun invoke() {
        StickerView.resetViewModelFlags(view)
    }
}
