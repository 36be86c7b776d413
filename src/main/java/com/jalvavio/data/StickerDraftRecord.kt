/*
 * Records a sticker draft as an image path, a matrix flattened into a float array and a horizontal
 * flip flag. Records with equal array contents compare equal.
 */
package com.jalvavio.data

// 贴图元素草稿刷新
data class StickerDraftRecord(
    val path: String,
    val matrixArray: FloatArray,
    val isFlippedHorizontally: Boolean
) {
    // The matrix array is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StickerDraftRecord

        if (path != other.path) return false
        if (!matrixArray.contentEquals(other.matrixArray)) return false
        return isFlippedHorizontally == other.isFlippedHorizontally
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        // Hashing the array contents, not its reference, keeps hashCode consistent with equals.
        result = 31 * result + matrixArray.contentHashCode()
        result = 31 * result + isFlippedHorizontally.hashCode()
        return result
    }
}
