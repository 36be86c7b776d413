/*
 * Holds one frame's sticker crop state: a position, an optional matting record, optional matrix
 * values and optional crop path points. Equality and hashing are written by hand so that two
 * records whose float arrays hold the same values count as equal.
 */
package com.jalvavio.data

data class StickerCropFrameRecordBean(
    val position: Int,
    val mattingRecordBean: MattingRecordBean?,
    val matrixValues: FloatArray?,
    val cropPathPoints: List<MattingPoint>?
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StickerCropFrameRecordBean

        if (position != other.position) return false
        if (mattingRecordBean != other.mattingRecordBean) return false
        // Two null arrays count as equal, but a null array never equals a non-null one.
        if (matrixValues != null) {
            if (other.matrixValues == null) return false
            if (!matrixValues.contentEquals(other.matrixValues)) return false
        } else if (other.matrixValues != null) return false
        if (cropPathPoints != other.cropPathPoints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + (mattingRecordBean?.hashCode() ?: 0)
        // A null array adds 0 and any other array adds its content hash, matching the comparison
        // in equals.
        result = 31 * result + (matrixValues?.contentHashCode() ?: 0)
        result = 31 * result + (cropPathPoints?.hashCode() ?: 0)
        return result
    }
}
