/*
 * Shrinks a bitmap to 480 pixels wide, sets a vignette filter on an EditorHandle and reads
 * bitmapWithFilterApplied once in init without storing the bitmap it returns.
 */
package image.filter

import android.content.Context
import android.graphics.Bitmap
import editor.EditorHandle
import image.gpu.filter.VignetteFilter

class SingleFilterProcessorA(context: Context?, ktbmp: Bitmap, private val intensity: Int) {
    internal val gpuImage: EditorHandle
    internal val filter: VignetteFilter
    private var maxWidth = 0
    private var width = 0
    private var height = 0

    init {
        maxWidth = 480
        width = ktbmp.width
        height = ktbmp.height
        val ratio = height.toFloat() / width.toFloat()
        width = maxWidth
        // A 1920×1080 input becomes 480×270; other ratios truncate toward zero.
        height = (width.toFloat() * ratio).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(ktbmp, width, height, false)
        gpuImage = EditorHandle(context)
        filter = VignetteFilter(context, width, height, intensity)
        gpuImage.setImage(scaledBitmap)
        gpuImage.setFilter(filter)
        gpuImage.bitmapWithFilterApplied
    }
}
