/*
 * Duplicates the sticker currently selected in a sticker view, adds the copy to the same view and
 * records the addition in edit history. Text stickers are rebuilt property by property, covering
 * stroke, shadow, font, width, spacing, alignment, background and transform. Any other sticker
 * becomes an image sticker built from the original's drawable and label. A null current sticker
 * fails the type check and reaches the non-null assertions in the image branch, so a sticker must
 * be selected.
 */
package app.editor

import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.sticker.DrawableSticker2 as ImageSticker
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.data.StickerTextRecordDataBean
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.widget.sticker.StickerView
import com.jalvavio.widget.sticker.TextSticker
import ads.EditHistory
import logging.Logger
import java.io.File

internal class StickerCopyAction(
    private val stickerFrame: StickerView,
    private val activity: CreateStickerActivity
) : () -> Unit {

    override fun invoke() {
        if (stickerFrame.currentSticker is TextSticker) {
            val last = stickerFrame.currentSticker as TextSticker
            val background: Drawable? = last.background
            val copySticker = TextSticker(activity)
            val stickerTextRecordBean = StickerTextRecordBean(copySticker)
            copySticker.text = last.text
            copySticker.refresh()
            copySticker.rotation = last.rotation
            // Zero letter spacing is skipped, leaving the new sticker's default spacing in place.
            if (last.letterSpacing != 0f) {
                copySticker.letterSpacing = last.letterSpacing
            }
            copySticker.textColor = last.textColor

            //复制描边颜色
            copySticker.strokeWidth = last.strokeWidth
            copySticker.strokeColor = last.strokeColor

            //复制阴影色彩
            copySticker.shadowColor = last.shadowColor
            copySticker.shadowRadius = last.shadowRadius
            copySticker.textBean = last.textBean

            // 复制字体
            copySticker.fontId = last.fontId
            // The font is reloaded by name from the app's typefaces directory; if the file is
            // missing, the copy keeps its default typeface while still carrying the font id and
            // name.
            if (copySticker.fontId != null) {
                val filePath = "${activity.filesDir}/typefaces/${last.fontName}"
                val file = File(filePath)
                Logger.log("当前贴纸的字体${filePath} ${file.exists()}")
                if (file.exists()) {
                    copySticker.typeface = Typeface.createFromFile(filePath)
                }
            } else {
                copySticker.typeface = null
            }
            copySticker.fontName = last.fontName

            copySticker.setTextWidth(last.getTextWidth())

            //复刻行距
            copySticker.lineSpacingMultiplier = 1f
            copySticker.lineSpacingExtra = last.lineSpacingExtra
            //复刻对齐
            copySticker.alignment = last.alignment
            copySticker.setTextGravity(last.textGravity)
            //存在就复刻
            if (background != null) {
                copySticker.applyStyle(background)
            }

            //复制matrix
            val matrix = copySticker.matrix
            val matrix3 = last.matrix
            val values = FloatArray(9)
            matrix3.getValues(values)
            matrix.setValues(values)


            stickerFrame.addSticker(
                copySticker, 512
            )

            //复制record
            val matrix5 = FloatArray(9)
            copySticker.matrix.getValues(matrix5)
            // The history entry pairs the bare record, created before any property was set, with a
            // full snapshot of text, font, width, spacing, alignment and matrix.
            stickerTextRecordBean.run {
                val stickerTextRecordBean1 = StickerTextRecordBean(
                    copySticker,
                    copySticker.textBean,
                    copySticker.text,
                    copySticker.fontId,
                    copySticker.fontName,
                    copySticker.getTextWidth(),
                    copySticker.lineSpacingExtra,
                    copySticker.alignment,
                    matrix5
                )
                EditHistory.push(StickerTextRecordDataBean(this, stickerTextRecordBean1))
            }


        } else {
            // The image copy is given the original's drawable and label references, and its
            // transform and lock state are then copied over.
            val copySticker = ImageSticker(
                stickerFrame.currentSticker!!.drawable,
                stickerFrame.currentSticker!!.label
            )
            val matrix2 = stickerFrame.currentSticker!!.matrix

            val matrix3 = copySticker.matrix
            matrix3.set(matrix2)
            copySticker.locked = stickerFrame.currentSticker!!.locked
            stickerFrame.addSticker(
                copySticker, 512
            )

            // Pushes a before/after pair in which the first record has no matrix and the second
            // holds the transform copied into a fresh Matrix. Later changes to the sticker's own
            // matrix therefore do not alter the record.
            StickerRegistry.pushStickerRecord(
                StickerRecordBean(copySticker, null),
                StickerRecordBean(copySticker, Matrix().apply {
                    val values = FloatArray(9)
                    copySticker.matrix.getValues(values)
                    setValues(values)
                })
            )
        }
    }
}
