/*
 * Duplicates the sticker currently selected in a StickerView and records the duplication for undo.
 * A text sticker is rebuilt field by field into a new TextSticker, and any other sticker becomes a
 * DrawableSticker2 that shares its drawable and label. Both kinds of copy take over the source's
 * matrix, so they land exactly on top of the original. Both are added with the same second
 * argument to addSticker, and then a before and after pair of record beans is passed to
 * EditHistory.
 */
package app.editor

import ads.EditHistory
import android.graphics.Matrix
import android.graphics.Typeface
import androidx.core.graphics.values
import app.sticker.DrawableSticker2
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.data.StickerTextRecordDataBean
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.widget.sticker.StickerView
import com.jalvavio.widget.sticker.TextSticker
import java.io.File
import logging.Logger

class StickerVideoCopyAction(
    private val stickerFrame: StickerView,
    private val activity: StickerVideoEditActivity
) : () -> Unit {
    /**
     * If no sticker is selected, the type check fails and the drawable branch's forced non-null
     * access throws.
     */
    override fun invoke() {
        if (stickerFrame.currentSticker is TextSticker) {
            val textSticker = stickerFrame.currentSticker as TextSticker
            val backgroundDrawable = textSticker.backgroundDrawable
            val copyTextSticker = TextSticker(activity)
            // The before snapshot is built from the copy before any text or style is set on it.
            val before = StickerTextRecordBean(copyTextSticker)
            copyTextSticker.text = textSticker.text
            copyTextSticker.reset()

            copyTextSticker.setTextColor(textSticker.textColor)
            // Letter spacing is copied only when it is non-zero, so a source with zero spacing
            // leaves the copy at its own default.
            if (textSticker.letterSpacing != 0.0F) {
                copyTextSticker.setLetterSpacing(textSticker.letterSpacing)
            }
            copyTextSticker.setLineSpacing(textSticker.lineSpacing)
            copyTextSticker.setStrokeColor(textSticker.strokeColor)
            copyTextSticker.setStrokeWidth(textSticker.strokeWidth)
            copyTextSticker.setShadowColor(textSticker.shadowColor)
            copyTextSticker.setShadowLayer(textSticker.shadowRadius)
            copyTextSticker.customBean = textSticker.customBean
            copyTextSticker.fontStyle = textSticker.fontStyle
            // A null font style clears the typeface. Otherwise the font file is looked up by
            // fontName in the app's typefaces folder, and a missing file leaves the copy's
            // typeface unchanged.
            if (copyTextSticker.fontStyle == null) {
                copyTextSticker.setTypeface(null)
            } else {
                val fontPath = "${activity.filesDir}/typefaces/${textSticker.fontName}"
                val file = File(fontPath)
                Logger.log("当前贴纸的字体$fontPath ${file.exists()}")
                if (file.exists()) {
                    val typeface = Typeface.createFromFile(fontPath)
                    copyTextSticker.setTypeface(typeface)
                }
            }
            copyTextSticker.fontName = textSticker.fontName
            copyTextSticker.setTextSize(textSticker.textSize)
            val lineSpacingExtra = textSticker.lineSpacingExtra
            // The multiplier is forced to 1, and only the extra spacing is taken from the source.
            copyTextSticker.lineSpacingMultiplier = 1f
            copyTextSticker.lineSpacingExtra = lineSpacingExtra
            copyTextSticker.alignment = textSticker.alignment
            copyTextSticker.setMaxWidth(textSticker.maxWidth)
            if (backgroundDrawable != null) {
                copyTextSticker.setBackgroundDrawable(backgroundDrawable)
            }
            // Copying all nine matrix values gives the copy the same position, scale and rotation
            // as the source.
            copyTextSticker.matrix.setValues(textSticker.matrix.values())
            stickerFrame.addSticker(copyTextSticker, 512)

            // 加入撤销
            val floats = FloatArray(9)
            // The after snapshot records the copy's final properties, with its matrix stored as
            // nine floats.
            copyTextSticker.matrix.getValues(floats)
            val after = StickerTextRecordBean(
                copyTextSticker,
                copyTextSticker.customBean,
                copyTextSticker.text,
                copyTextSticker.fontStyle,
                copyTextSticker.fontName,
                copyTextSticker.textSize,
                copyTextSticker.lineSpacingExtra,
                copyTextSticker.alignment,
                floats
            )
            EditHistory.addRecord(StickerTextRecordDataBean(before, after))
        } else {
            // matrix.set copies the source matrix into the copy's own matrix instead of sharing
            // the object.
            val ds = DrawableSticker2(
                stickerFrame.currentSticker!!.drawable,
                stickerFrame.currentSticker!!.label
            ).apply {
                matrix.set(stickerFrame.currentSticker!!.matrix)
            }
            // The lock state is copied too, so a locked source gives a locked copy.
            ds.locked = stickerFrame.currentSticker!!.locked
            stickerFrame.addSticker(ds, 512)
            //撤销被拷贝的贴纸
            EditHistory.postStickerRecord(
                StickerRecordBean(
                    ds,
                    null
                ),
                StickerRecordBean(
                    ds,
                    Matrix().apply {
                        // The after record gets its own Matrix filled from the copy's values,
                        // while the before record carries no matrix.
                        setValues(ds.matrix.values())
                    }
                )
            )
        }
    }
}
