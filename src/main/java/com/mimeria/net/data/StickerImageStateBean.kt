/*
 * Records a sticker image's position, matrix values and optional flip flag, and overrides equals
 * and hashCode so the FloatArray is compared by content.
 */
package com.mimeria.net.data

data class StickerImageStateBean(
        val position: Int,
        var matrixValues: FloatArray,
        var isFlip: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StickerImageStateBean

        if (position != other.position) return false
        // contentEquals compares the arrays element by element, where the default data class
        // equality would only compare array identity.
        if (!matrixValues.contentEquals(other.matrixValues)) return false
        if (isFlip != other.isFlip) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + matrixValues.contentHashCode()
        // A null isFlip hashes to 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + (isFlip?.hashCode() ?: 0)
        return result
    }
}
