/*
 * Compares the text sticker's state before editing (stickerRecord) with its state now, and adds an
 * undo entry to EditHistory when they differ. An empty edit text removes the sticker and records
 * only the sticker. Otherwise the record holds the preset, the text style fields and the nine
 * values of the sticker matrix.
 */
package app.sticker2

import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.data.StickerTextRecordDataBean
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.widget.createstciker.StickerTextView
import ads.EditHistory

internal class TextStickerRecordRunnable(private val textView:StickerTextView):Runnable {
    override fun run() {
        val currentRecord: StickerTextRecordBean
        if (textView.binding.stickerTextEditText.text == null || textView.binding.stickerTextEditText.text?.isEmpty()!!) {
            (textView.activity!!.binding as ActivityStickerBinding).stickerView.removeSticker(textView.textSticker)
            currentRecord = StickerTextRecordBean(textView.textSticker!!)
        } else {
            val stickerMatrixValue = FloatArray(9)
            textView.textSticker!!.matrix.getValues(stickerMatrixValue)

            val customBean = StickerTextView.getStickerPresetsOf(textView)
            textView.textSticker!!.customBean = customBean
            val sticker = textView.textSticker!!
            currentRecord = StickerTextRecordBean(
                sticker,
                customBean,
                sticker.text,
                sticker.textColor,
                sticker.fontName,
                sticker.alpha,
                sticker.textSize,
                sticker.alignment,
                stickerMatrixValue
            )
        }
        // This relies on StickerTextRecordBean equality; equal records add nothing unless the
        // sticker was moved or zoomed.
        if (textView.stickerRecord!! != currentRecord) {
            EditHistory.add(StickerTextRecordDataBean(textView.stickerRecord!!, currentRecord))
        } else {
            if (textView.isMoveZoom) {
                EditHistory.add(StickerTextRecordDataBean(textView.stickerRecord!!, currentRecord))
                // Clearing the flag means one move or zoom is recorded only once.
                textView.isMoveZoom = false
            }
        }
    }
}
