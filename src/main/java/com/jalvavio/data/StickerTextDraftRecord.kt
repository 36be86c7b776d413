/*
 * Holds one text sticker's style bean, text, typeface id, link name, spacing, alignment, transform
 * matrix values and horizontal flip flag as a value object. Equality and hashing are written by
 * hand so that the matrix array is compared by its contents rather than by reference, which lets
 * two records built from separate arrays match.
 */
package com.jalvavio.data

import android.text.Layout

import com.mimeria.net.data.db.bean.TextCustomBean

data class StickerTextDraftRecord(
    var textCustomBean: TextCustomBean? = null,
    var text: String? = null,
    var textTypefaceId: Int? = null,
    var linkName: String? = null,
    var letterSpacing: Float = 0f, // 字间距 float
    var lineSpacing: Float = 0f, //行间距 float
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER, //对齐
    var matrixValues: FloatArray? = null,
    val isFlippedHorizontally: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StickerTextDraftRecord
        if (textCustomBean != other.textCustomBean) return false
        if (text != other.text) return false
        if (textTypefaceId != other.textTypefaceId) return false
        if (linkName != other.linkName) return false
        if (letterSpacing != other.letterSpacing) return false
        if (lineSpacing != other.lineSpacing) return false
        if (alignment != other.alignment) return false
        // Arrays compare by reference by default, so contentEquals is used here: two separate
        // arrays holding [1f, 0f] match, null matches only null, and null against any array fails.
        if (matrixValues != null) {
            if (other.matrixValues == null)
            {
                return false
            }
            if (!matrixValues.contentEquals(other.matrixValues))
            return false
        } else if (other.matrixValues != null) return false
        if (isFlippedHorizontally != other.isFlippedHorizontally) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual 31 multiplier, using 0 for a null value and the
        // content hash for the matrix, so the hash treats the matrix by content the same way
        // equals does.
        var result = textCustomBean?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (textTypefaceId ?: 0)
        result = 31 * result + (linkName?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineSpacing.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + (matrixValues?.contentHashCode() ?: 0)
        result = 31 * result + isFlippedHorizontally.hashCode()
        return result
    }

}
