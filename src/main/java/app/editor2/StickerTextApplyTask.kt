/*
 * Copies a saved text draft's typeface, spacing, alignment and link onto a sticker, then hands the
 * sticker to the text view.
 */
package app.editor2

import com.jalvavio.data.StickerTextDraftRecord
import com.jalvavio.widget.StickerTextView
import com.jalvavio.widget.sticker.TextSticker

class StickerTextApplyTask(
    private val sticker: TextSticker,
    private val draft: StickerTextDraftRecord,
    private val textView: StickerTextView
) : Runnable {
    override fun run() {
        sticker.typefaceId = draft.textTypefaceId
        sticker.applyLetterSpacing(draft.letterSpacing)
        val lineSpacing = draft.lineSpacing
        // The multiplier is fixed at 1 so that only the draft's extra spacing changes the line
        // height.
        sticker.lineSpacingMultiplier = 1f
        sticker.lineSpacingExtra = lineSpacing
        sticker.alignment = draft.alignment
        sticker.linkName = draft.linkName
        textView.setTextSticker(sticker)
    }
}
