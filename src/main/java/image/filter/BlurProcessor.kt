/*
 * Shrinks a bitmap to 320 pixels wide, blurs it on the GPU and reads the result into a pixel
 * array. It passes that array to GL2JNILib.myMethodxx along with a row buffer and a column buffer,
 * then sharpens the bitmap rebuilt from the array. The steps run once in init, on one EditorHandle
 * that switches from the blur group to the sharpen filter. resultBitmap is reassigned at each
 * stage and ends as the sharpened image.
 */
package image.filter

import android.content.Context
import android.graphics.Bitmap
import editor.EditorHandle
import image.gpu.filter.BlurFilterGroup
import image.gpu.filter.SharpenFilter
import jptv.android.gpuimage.gl2jni.GL2JNILib

class BlurProcessor(context: Context?, ktbmp: Bitmap, intensity: Int) {
    internal lateinit var gpuImage: EditorHandle
    private lateinit var firstFilter: BlurFilterGroup
    internal lateinit var secondFilter: SharpenFilter
    private lateinit var resultBitmap: Bitmap
    var inputBitmap: Bitmap? = null

    private var scaledBitmap: Bitmap? = null
    private var maxWidth = 0
    internal var width = 0
    internal var height = 0
    internal lateinit var pixels: IntArray
    internal lateinit var pixelsCopy: IntArray
    internal lateinit var rowBuffer: IntArray
    internal lateinit var columnBuffer: IntArray

    init {
        maxWidth = 320
        width = ktbmp.width
        height = ktbmp.height
        val ratio = height.toFloat() / width.toFloat()
        width = maxWidth
        // Aspect ratio kept with truncation: a 1920×1080 input yields 320×180.
        height = (width.toFloat() * ratio).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(ktbmp, width, height, false)
        pixels = IntArray(width * height)
        pixelsCopy = IntArray(width * height)
        // Both buffers get width entries, which equals maxWidth here, so the read-back loop below
        // stays in bounds.
        rowBuffer = IntArray(width)
        columnBuffer = IntArray(width)

        gpuImage = EditorHandle(context)
        firstFilter = BlurFilterGroup(context, width, height, intensity)
        secondFilter = SharpenFilter(context, width, height, intensity)

        gpuImage.setImage(scaledBitmap)
        gpuImage.setFilter(firstFilter)
        resultBitmap = gpuImage.bitmapWithFilterApplied

        // createScaledBitmap can hand back the input bitmap itself when no resize is needed.
        // Recycling only a distinct copy leaves the caller's bitmap usable.
        if (scaledBitmap !== ktbmp) scaledBitmap.recycle()

        resultBitmap.getPixels(pixels, 0, width, 0, 0, width, height)


        // pixelsCopy keeps the blurred pixels from before the native pass, which receives only
        // pixels and the two buffers.
        System.arraycopy(pixels, 0, pixelsCopy, 0, pixels.size)


        val tm = System.currentTimeMillis()
        GL2JNILib.myMethodxx(pixels, rowBuffer, columnBuffer, 25, intensity, width, height)
        val tm2 = System.currentTimeMillis()

        // Reads back the row and column buffers filled by the native pass
        for (ye in maxWidth downTo 1) {
            // ye - 1 runs from 319 down to 0, a valid index into both 320-entry buffers.
            val rowValue = rowBuffer[ye - 1]
            val columnValue = columnBuffer[ye - 1]
        }

        var s = System.currentTimeMillis()

        resultBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)

        s = System.currentTimeMillis()

        gpuImage.setImage(resultBitmap)
        gpuImage.setFilter(secondFilter)
        // resultBitmap now holds the sharpened image, replacing the intermediate bitmap built from
        // pixels.
        resultBitmap = gpuImage.bitmapWithFilterApplied
    }
}
