/*
 * Wraps a FilterChain around a bitmap and renders it with the current mode, progress, quality and
 * maxProgress. If the first apply throws, render rebuilds the chain from the stored bitmap and
 * retries once; setBitmap replaces the bitmap and the chain together.
 */
package ads

import android.content.Context
import android.graphics.Bitmap
import image.gpu.filter.FilterChain

class BitmapCropper(private val context: Context, bmp: Bitmap, private val mode: Int, internal var quality: Int) {
    var progress: Int = 50
    var maxProgress: Int = 100

    internal var bitmap: Bitmap = bmp
    var processor: FilterChain = FilterChain(context, bmp, mode, quality)


    @Synchronized
    fun render(): Bitmap? {
        synchronized(processor) {
            return runCatching { processor.applyFilter(null, mode, progress, 0, quality, maxProgress) }
                .getOrElse {
                    it.printStackTrace()
                    // If this second apply also fails, the exception reaches the caller.
                    processor = FilterChain(context, bitmap, mode, quality)
                    processor.applyFilter(null, mode, progress, 0, quality, maxProgress)
                }
        }
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        this.processor = FilterChain(context, bitmap, mode, quality)
    }
}
