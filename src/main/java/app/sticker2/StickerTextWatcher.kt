/*
 * Forwards each text change to updateStickerText. The call is posted to the view's queue, so the
 * sticker updates after the current edit callback returns.
 */
package app.sticker2

import android.text.Editable
import android.text.TextWatcher
import com.jalvavio.widget.createstciker.StickerTextView

internal class StickerTextWatcher constructor(private val textView: StickerTextView) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, i: Int, i2: Int, i3: Int) {}

    override fun onTextChanged(text: CharSequence, i: Int, i2: Int, i3: Int) {
        textView.post { textView.updateStickerText(text) }
    }

    override fun afterTextChanged(editable: Editable) {}
}
