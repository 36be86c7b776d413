/*
 * Puts edited text into the text sticker, refreshes it and redraws the editor's sticker view. Then
 * it dims and disables three controls when the text is empty, and restores them otherwise.
 */
package app.sticker.callbacks

import com.jalvavio.databinding.ActivityStickerVideoEditBinding
import com.jalvavio.widget.createstciker.video.StickerTextView

class TextUpdateTask(
    private val textView: StickerTextView,
    private val text: CharSequence
) : Runnable {
    override fun run() {
        // A null textSticker skips the text and refresh only; the redraw still needs a non-null
        // activity or it throws.
        textView.textSticker?.text = text.toString()
        textView.textSticker?.refresh()
        (textView.activity!!.binding as ActivityStickerVideoEditBinding).stickerView.invalidate()
        
        // Controls are dimmed and disabled while there is no text
        if (text.toString().isEmpty()) {
            // For example, text that becomes "" sets alpha 0.2 on all three controls, and typing
            // one character sets them back to 1.0.
            with(textView.binding) {
                stickerTextImageThree.alpha = 0.2f
                stickerTextImageThree.isClickable = false
                stickerTextImageSix.alpha = 0.2f
                stickerTextImageSix.isClickable = false
                stickerTextImageFive.alpha = 0.2f
                stickerTextImageFive.isClickable = false
            }
        } else {
            with(textView.binding) {
                stickerTextImageThree.alpha = 1.0f
                stickerTextImageThree.isClickable = true
                stickerTextImageSix.alpha = 1.0f
                stickerTextImageSix.isClickable = true
                stickerTextImageFive.alpha = 1.0f
                stickerTextImageFive.isClickable = true
            }
        }
    }
}
