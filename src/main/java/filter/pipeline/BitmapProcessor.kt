/*
 * Single-method callback that receives a Bitmap together with an integer pattern.
 */
package filter.pipeline

import android.graphics.Bitmap

fun interface BitmapProcessor {
    fun process(bitmap: Bitmap, pattern:Int)
}
