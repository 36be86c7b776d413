/*
 * Pairs a live TextSticker with its text settings and matrix values, and gives the pair
 * hand-written equality. equals requires the same sticker and then compares the style bean field
 * by field on nine colour, border, shadow and label properties, rather than through the bean's own
 * equals. It then compares text, typeface id, link name, spacing and alignment, while matrixValues
 * takes no part. hashCode, by contrast, folds in the whole bean's hashCode and the matrix
 * contents.
 */
package com.jalvavio.data

import android.text.Layout

import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.net.data.db.bean.TextCustomBean

data class StickerTextRecordBean(
    var sticker: TextSticker,
    var textCustomBean: TextCustomBean? = null,
    var text: String? = null,
    var textTypefaceId: Int? = null,
    var linkName: String? = null,
    var letterSpacing: Float = 0f, // 字间距 float
    var lineSpacing: Float = 0f, //行间距 float
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER, //对齐
    var matrixValues: FloatArray? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StickerTextRecordBean
        if (sticker != other.sticker) return false
        // A non-null bean matches only a non-null bean with the same nine style values, and any
        // bean property not listed here is ignored in the comparison.
        if(textCustomBean != null){
            if (other.textCustomBean == null) return false
            if (textCustomBean!!.textColor != other.textCustomBean!!.textColor) return false
            if (textCustomBean!!.textBorderColor != other.textCustomBean!!.textBorderColor) return false
            if (textCustomBean!!.textBorderProgress != other.textCustomBean!!.textBorderProgress) return false
            if (textCustomBean!!.textShadowColor != other.textCustomBean!!.textShadowColor) return false
            if (textCustomBean!!.textShadowDxProgress != other.textCustomBean!!.textShadowDxProgress) return false
            if (textCustomBean!!.textShadowDyProgress != other.textCustomBean!!.textShadowDyProgress) return false
            if (textCustomBean!!.textShadowAlpha != other.textCustomBean!!.textShadowAlpha) return false
            if (textCustomBean!!.textLabelColor != other.textCustomBean!!.textLabelColor) return false
            if (textCustomBean!!.textLabelType != other.textCustomBean!!.textLabelType) return false
        }else{
            // A null bean matches only another null bean.
            if (other.textCustomBean != null) return false
        }
        if (text != other.text) return false
        if (textTypefaceId != other.textTypefaceId) return false
        if (linkName != other.linkName) return false
        if (letterSpacing != other.letterSpacing) return false
        if (lineSpacing != other.lineSpacing) return false
        if (alignment != other.alignment) return false

        // Matrix values are not checked, so two records with the same sticker and settings but
        // with matrices [1f, 0f] and [2f, 0f] still count as equal.
        return true
    }

    override fun hashCode(): Int {
        var result = sticker.hashCode()
        result = 31 * result + (textCustomBean?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (textTypefaceId ?: 0)
        result = 31 * result + (linkName?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineSpacing.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + (matrixValues?.contentHashCode() ?: 0)
        return result
    }

}
