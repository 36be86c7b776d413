/*
 * Shrinks a bitmap to 680 pixels wide and renders it once through a blur group on an EditorHandle,
 * keeping the output in cachedBitmap. A sharpen filter of the same size and intensity is built in
 * init and kept as a field next to the blur group. The context, intensity, size and both filters
 * all stay on the object.
 */
package image.filter

import android.content.Context
import android.graphics.Bitmap
import editor.EditorHandle
import image.gpu.filter.BlurFilterGroup
import image.gpu.filter.SharpenFilter

class ChainedFilterProcessor(internal val mContext: Context, ktbmp: Bitmap, intensity: Int) {
    internal lateinit var gpuImage: EditorHandle
    internal lateinit var firstFilter: BlurFilterGroup
    internal lateinit var secondFilter: SharpenFilter
    internal lateinit var resultBitmap: Bitmap

    internal lateinit var cachedBitmap: Bitmap
    internal var scale = 0f
    internal var intensity = 0
    private var targetWidth = 0
    internal var width = 0
    internal var height = 0

    init {
        // The field copy of intensity is what both filters are constructed with below.
        this.intensity = intensity
        targetWidth = 680
        width = ktbmp.width
        height = ktbmp.height
        val ratio = height.toFloat() / width.toFloat()
        width = targetWidth
        // Truncation keeps the ratio approximate: a 1920×1080 input gives 382.5, stored as 382.
        height = (width.toFloat() * ratio).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(ktbmp, width, height, false)
        gpuImage = EditorHandle(mContext)
        firstFilter = BlurFilterGroup(mContext, width, height, this.intensity)
        secondFilter = SharpenFilter(mContext, width, height, this.intensity)
        gpuImage.setImage(scaledBitmap)
        // Only the blur group is applied here; cachedBitmap holds its output.
        gpuImage.setFilter(firstFilter)

        cachedBitmap = gpuImage.bitmapWithFilterApplied
    }
}
