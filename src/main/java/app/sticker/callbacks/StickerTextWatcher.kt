/*
 * Reacts to text edits by posting a TextUpdateTask with the new text. The before and after
 * callbacks do nothing.
 */
package app.sticker.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.jalvavio.widget.createstciker.video.StickerTextView

class StickerTextWatcher(
    private val textView: StickerTextView
) : TextWatcher {

    override fun beforeTextChanged(
        text: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Posting runs the update later on the view's message queue, after this callback returns;
        // each change posts its own task.
        textView.post(TextUpdateTask(textView, text))
    }

    override fun afterTextChanged(s: Editable) {
    }
}
