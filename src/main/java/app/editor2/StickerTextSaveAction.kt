/*
 * Callback that resets the text sticker view's edit state, then asks for focus through a delayed
 * post on the view.
 */
package app.editor2

import com.jalvavio.widget.StickerTextView

class StickerTextSaveAction(
    private val view: StickerTextView,
) : () -> Unit {
    override fun invoke() {
        view.apply {
            resetEditState()
            // Focus is requested 200 ms after the reset rather than immediately.
            postDelayed({ requestFocus() }, 200)
        }
    }
}
