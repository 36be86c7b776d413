/*
 * Only src's height is read, and both bitmaps must be non-null. For example, a 100x50 overlay with
 * width 400 and a source height of 300 is stretched with filtering to fill 400x300.
 */
package androidx.core.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/**
 * Bitmap helper: draws [bitmap] into a new bitmap of [width] by the source's height, so
 * a mask or overlay made at view scale gets the source bitmap's size. The input is left as is.
 */
object SourceSizeScaler {
    @JvmStatic
    fun b(src: Bitmap?, bitmap: Bitmap?, width: Int): Bitmap {
        val result = Bitmap.createBitmap(width, src!!.height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(bitmap!!, null, Rect(0, 0, width, src.height), Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }
}
