/*
 * Shrinks a bitmap to just 160 pixels wide, applies a vignette on the GPU, then applies grain to
 * that vignette output. Both passes run in init on one EditorHandle, whose image and filter are
 * replaced between them. finalResult holds the grained image, and cachedBitmap refers to the same
 * bitmap object as firstResult.
 */
package image.filter

import android.content.Context
import android.graphics.Bitmap
import editor.EditorHandle
import image.gpu.filter.GrainFilter
import image.gpu.filter.VignetteFilter

class TripleFilterProcessor(context: Context?, ktbmp: Bitmap, intensity: Int) {
    internal lateinit var gpuImage: EditorHandle
    private lateinit var firstFilter: VignetteFilter
    internal lateinit var secondFilter: GrainFilter
    private lateinit var firstResult: Bitmap
    internal lateinit var finalResult: Bitmap

    internal var cachedBitmap: Bitmap? = null
    private var targetWidth = 0
    private var width = 0
    private var height = 0

    init {
        targetWidth = 160
        width = ktbmp.width
        height = ktbmp.height
        val ratio = height.toFloat() / width.toFloat()
        width = targetWidth
        // A 1920×1080 input becomes 160×90; fractional heights truncate.
        height = (width.toFloat() * ratio).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(ktbmp, width, height, false)
        gpuImage = EditorHandle(context)
        firstFilter = VignetteFilter(context, width, height, intensity)
        secondFilter = GrainFilter(context, width, height, intensity)
        gpuImage.setImage(scaledBitmap)
        gpuImage.setFilter(firstFilter)
        firstResult = gpuImage.bitmapWithFilterApplied
        // Recycling is skipped when createScaledBitmap returned ktbmp itself, so the caller's
        // bitmap is not invalidated.
        if (scaledBitmap !== ktbmp) scaledBitmap.recycle()
        // The grain pass takes the vignette output as its input, so the order of the two passes
        // matters.
        gpuImage.setImage(firstResult)
        gpuImage.setFilter(secondFilter)
        finalResult = gpuImage.bitmapWithFilterApplied
        // firstResult stays as cachedBitmap, the vignette output each later grain pass starts from.
        cachedBitmap = firstResult
    }
}
