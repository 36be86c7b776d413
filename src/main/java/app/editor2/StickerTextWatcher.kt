/*
 * Forwards each text change to the sticker view by posting updateText, so it runs after the
 * current callback returns; the other two callbacks do nothing.
 */
package app.editor2

import android.text.Editable
import android.text.TextWatcher
import com.jalvavio.widget.StickerTextView

class StickerTextWatcher(
    private val stickerView: StickerTextView
) : TextWatcher {
    override fun onTextChanged(p0: CharSequence, start: Int, before: Int, count: Int) {
        stickerView.apply {
            post { updateText(p0) }
        }
    }

    override fun beforeTextChanged(p0: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(p0: Editable) {}
}
