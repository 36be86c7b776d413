/*
 * Copies typeface, spacing, alignment, transform and link name from the record onto the record's
 * own sticker object. It then installs the sticker in the view and applies the saved colour preset
 * again.
 */
package app.sticker.callbacks

import android.graphics.Matrix
import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.widget.createstciker.video.StickerTextView

/**
 * Restores a text sticker from its saved record, then makes it the sticker being edited.
 */
class StickerRecordRunnable(
    private val record: StickerTextRecordBean,
    private val stickerText: StickerTextView
) : Runnable {
    override fun run() {
        val sticker = record.sticker
        sticker.typefaceId = record.textTypefaceId
        sticker.setLetterSpacing(record.letterSpacing)
        // A multiplier of 1.0 makes the saved lineSpacing pure extra spacing.
        sticker.lineSpacingMultiplier = 1.0f
        sticker.lineSpacingExtra = record.lineSpacing
        sticker.alignment = record.alignment
        // record.matrixValues must hold at least nine floats; they are copied into the sticker's
        // existing matrix.
        sticker.matrix.set(Matrix().apply { setValues(record.matrixValues) })
        sticker.linkName = record.linkName
        stickerText.setTextSticker(sticker)
        // The saved preset is read only when colorFragment is set, and then it must not be null.
        stickerText.colorFragment?.applyPreset(record.textCustomBean!!)
    }
}
