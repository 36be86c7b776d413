/*
 * Builds a 320-pixel-wide blur of the input, feeds its pixels to GL2JNILib.myMethod and applies a
 * saturation filter to the result, all inside init. The single EditorHandle first gets the scaled
 * image with the blur group. It then gets the bitmap rebuilt from the pixel array with the
 * saturation filter. The object keeps both arrays, both filters and the handle.
 */
package image.filter

import android.content.Context
import android.graphics.Bitmap
import editor.EditorHandle
import image.gpu.filter.BlurFilterGroup
import image.gpu.filter.SaturationFilter
import jptv.android.gpuimage.gl2jni.GL2JNILib

class BlurAndFilterProcessorB(context: Context?, ktbmp: Bitmap, intensity: Int) {
    internal var gpuImage: EditorHandle
    private var blurFilter: BlurFilterGroup
    internal var filter: SaturationFilter

    private var targetWidth = 0
    internal var width = 0
    internal var height = 0
    internal var pixels: IntArray
    internal var pixelsCopy: IntArray

    init {
        targetWidth = 320
        width = ktbmp.width
        height = ktbmp.height
        val ratio = height.toFloat() / width.toFloat()
        width = targetWidth
        // Truncates to keep the aspect ratio: for 1000×750, ratio 0.75 gives height 240.
        height = (width.toFloat() * ratio).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(ktbmp, width, height, false)
        pixels = IntArray(width * height)
        pixelsCopy = IntArray(width * height)
        gpuImage = EditorHandle(context)
        blurFilter = BlurFilterGroup(context, width, height, intensity)

        filter = SaturationFilter(context, width, height, intensity)
        gpuImage.setImage(scaledBitmap)
        gpuImage.setFilter(blurFilter)

        val img = gpuImage.bitmapWithFilterApplied

        // Stride equals width, so rows pack back to back and fill the width × height array
        // exactly.
        img.getPixels(pixels, 0, width, 0, 0, width, height)
        System.arraycopy(pixels, 0, pixelsCopy, 0, pixels.size)

        GL2JNILib.myMethod(pixels, 25, intensity, width, height)

        // The bitmap is built from pixels after the native call, so the saturation pass sees
        // whatever that call left in the array.
        val bmp = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)

        gpuImage.setImage(bmp)
        gpuImage.setFilter(filter)
        val imb = gpuImage.bitmapWithFilterApplied
    }
}
