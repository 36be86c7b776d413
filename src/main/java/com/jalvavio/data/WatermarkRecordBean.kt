/*
 * Holds one watermark's type, uri, optional matrix values and alpha (255 unless given), overriding
 * equality and hashing so the float array is compared by its contents, not by reference.
 */
package com.jalvavio.data

data class WatermarkRecordBean(val type: String,var uri: String?,val matrixArray: FloatArray?,var alpha: Int = 255){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WatermarkRecordBean

        if (type != other.type) return false
        if (uri != other.uri) return false
        // Two null arrays match and null never matches non-null; two distinct arrays holding the
        // same floats count as equal.
        if (matrixArray != null) {
            if (other.matrixArray == null) return false
            if (!matrixArray.contentEquals(other.matrixArray)) return false
        } else if (other.matrixArray != null) return false
        if (alpha != other.alpha) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (matrixArray?.contentHashCode() ?: 0)
        result = 31 * result + alpha
        return result
    }
}
