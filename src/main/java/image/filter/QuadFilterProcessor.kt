/*
 * Shrinks a bitmap to 680 pixels wide and blurs it on the GPU. It then copies the blurred pixels
 * into two equal arrays, pixels and pixelsCopy. Sharpen and contrast filters of the same size and
 * intensity are constructed in init and held as fields next to the handle. Only the blur group is
 * set on the handle before the readback.
 */
package image.filter

import android.content.Context
import android.graphics.Bitmap
import editor.EditorHandle
import image.gpu.filter.BlurFilterGroup
import image.gpu.filter.ContrastFilter
import image.gpu.filter.SharpenFilter

class QuadFilterProcessor(context: Context?, ktbmp: Bitmap, intensity: Int) {
    internal var gpuImage: EditorHandle
    private var firstFilter: BlurFilterGroup
    internal var secondFilter: SharpenFilter
    internal var thirdFilter: ContrastFilter
    private var resultBitmap: Bitmap
    var inputBitmap: Bitmap? = null

    private var cachedBitmap: Bitmap? = null
    internal var scale = 0f
    private var targetWidth = 0
    internal var width = 0
    internal var height = 0
    internal var pixels: IntArray
    internal var pixelsCopy: IntArray

    init {
        targetWidth = 680
        width = ktbmp.width
        height = ktbmp.height
        val ratio = height.toFloat() / width.toFloat()
        width = targetWidth
        // For 1000×750 the ratio 0.75 gives 510. Fractional heights are truncated.
        height = (width.toFloat() * ratio).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(ktbmp, width, height, false)
        pixels = IntArray(width * height)
        pixelsCopy = IntArray(width * height)
        gpuImage = EditorHandle(context)
        firstFilter = BlurFilterGroup(context, width, height, intensity)
        secondFilter = SharpenFilter(context, width, height, intensity)
        thirdFilter = ContrastFilter(context, width, height, intensity)
        gpuImage.setImage(scaledBitmap)
        gpuImage.setFilter(firstFilter)

        resultBitmap = gpuImage.bitmapWithFilterApplied
        // The scaled bitmap is recycled only when it is a separate object, since
        // createScaledBitmap may return ktbmp unchanged.
        if (scaledBitmap !== ktbmp) scaledBitmap.recycle()

        resultBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Both arrays now hold identical blurred pixels, laid out row by row with stride width.
        System.arraycopy(pixels, 0, pixelsCopy, 0, pixels.size)
    }
}
