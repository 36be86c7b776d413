/*
 * When kind is 1, builds the current state of the video text sticker, removing the sticker if its
 * text box is empty. It then adds a before/after pair to EditHistory. Any other kind does nothing.
 */
package com.appsflyer

import ads.EditHistory
import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.data.StickerTextRecordDataBean
import com.jalvavio.widget.createstciker.video.StickerTextView

/**
 * R8-merged runnable that switches on kind; the app posts kind 1 (from
 * androidx.room.VideoTextStickerRecordPostRunnable) once the video editor's text panel is
 * confirmed, to record the text sticker's edit.
 */
class VideoTextStickerRecordRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // target must be a StickerTextView with a non-null textSticker, or this throws.
                val textView = target as StickerTextView
                val sticker = textView.textSticker!!
                val currentRecord: StickerTextRecordBean
                // Empty text removes the sticker, and the record then holds only the sticker.
                if (textView.binding.stickerTextEditText.text.isNullOrEmpty()) {
                    textView.activity!!.binding.stickerView.removeSticker(sticker)
                    currentRecord = StickerTextRecordBean(sticker)
                } else {
                    // Nine floats hold the sticker's 3x3 transform for the record.
                    val matrixValues = FloatArray(9)
                    sticker.matrix.getValues(matrixValues)
                    val customBean = textView.getStickerPresets()
                    sticker.customBean = customBean
                    currentRecord = StickerTextRecordBean(
                        sticker, customBean, sticker.text, sticker.fontGroupId, sticker.typefaceName,
                        sticker.fontScale, sticker.mLineSpacing, sticker.alignment, matrixValues
                    )
                }
                // History gets an entry when the state changed, or when only a move or zoom happened.
                if (textView.recordBean!! != currentRecord || textView.isMoveZoom) {
                    EditHistory.add(StickerTextRecordDataBean(textView.recordBean!!, currentRecord))
                    textView.isMoveZoom = false
                }
            }
        }
    }
}
