/*
 * Picks one of eight image processors by a type code at construction, then renders a new bitmap on
 * each applyFilter call from a slider position scaled by max. Several paths restore a pristine
 * pixel copy, run a native pass whose level grows with position, and feed the result through the
 * processor's GPU filter. Other paths only requeue parameters on an already prepared filter group
 * and re-render. Only the field for the constructor's type is set, so applyFilter has to receive
 * that same type or its !! throws.
 */
package image.gpu.filter

import android.content.Context
import android.graphics.Bitmap
import image.filter.BlurAndFilterProcessor
import image.filter.BlurAndFilterProcessorB
import image.filter.BlurProcessor
import image.filter.ChainedFilterProcessor
import image.filter.QuadFilterProcessor
import image.filter.SingleFilterProcessorA
import image.filter.SingleFilterProcessorB
import image.filter.TripleFilterProcessor
import jptv.android.gpuimage.gl2jni.GL2JNILib

class FilterChain(context: Context?, bitmap: Bitmap?, type: Int, width: Int) {
    /**
     * At most one of these becomes non-null, chosen by the constructor's type; the rest stay null.
     */
    var filter1: BlurProcessor? = null
    var filter2: ChainedFilterProcessor? = null
    var filter3: SingleFilterProcessorA? = null
    var filter4: TripleFilterProcessor? = null
    var filter5: QuadFilterProcessor? = null
    var filter6: BlurAndFilterProcessor? = null
    var filter7: BlurAndFilterProcessorB? = null
    var filter8: SingleFilterProcessorB? = null

    init {
        // A type outside 1 to 8 leaves every processor null. Every listed type needs a non-null
        // bitmap, and type 2 also needs a non-null context.
        when (type) {
            1 -> filter1 = BlurProcessor(context, bitmap!!, width)
            2 -> filter2 = ChainedFilterProcessor(context!!, bitmap!!, width)
            3 -> filter3 = SingleFilterProcessorA(context, bitmap!!, width)
            4 -> filter4 = TripleFilterProcessor(context, bitmap!!, width)
            5 -> filter5 = QuadFilterProcessor(context, bitmap!!, width)
            6 -> filter6 = BlurAndFilterProcessor(context, bitmap!!, width)
            7 -> filter7 = BlurAndFilterProcessorB(context, bitmap!!, width)
            8 -> filter8 = SingleFilterProcessorB(context, bitmap!!, width)
        }
    }

    /**
     * Returns null when type matches no branch. Most branches pass position / max as a float
     * scale, so position 25 with max 50 gives 0.5.
     */
    fun applyFilter(
        bitmap: Bitmap?,
        type: Int,
        position: Int,
        a: Int,
        mode: Int,
        max: Int
    ): Bitmap? {
        var bitmap: Bitmap? = null
        when (type) {
            1 -> {
                val processor = filter1!!
                // Integer division: position 7 gives level 13 and position 8 gives 14, so the
                // native level rises by one every two positions.
                val level = position / 2 + 10
                val originalPixels = processor.pixelsCopy
                // Restores the untouched pixels before each native pass, so repeated calls start
                // from the original and do not stack on earlier results.
                System.arraycopy(originalPixels, 0, processor.pixels, 0, originalPixels.size)
                System.currentTimeMillis()
                GL2JNILib.myMethodxx(
                    processor.pixels,
                    processor.rowBuffer,
                    processor.columnBuffer,
                    level,
                    mode,
                    processor.width,
                    processor.height
                )
                System.currentTimeMillis()
                // Reads processor.pixels back after the native call, so it relies on that pass
                // writing its result into the same array.
                val input = Bitmap.createBitmap(processor.pixels, processor.width, processor.height, Bitmap.Config.ARGB_8888)
                processor.inputBitmap = input
                processor.gpuImage.setImage(input)
                processor.gpuImage.setFilter(processor.secondFilter)
                // Set after setFilter and before bitmapWithFilterApplied, so the render uses this
                // call's scale and mode.
                processor.secondFilter.setIntensity(position.toFloat() / max, mode)
                System.currentTimeMillis()
                val bmp3 = processor.gpuImage.bitmapWithFilterApplied
                // The intermediate input is recycled only after bmp3 has been produced from it.
                processor.inputBitmap!!.recycle()
                System.currentTimeMillis()
                bitmap = bmp3
            }
            2 -> {
                val processor = filter2!!
                // Position 0 gives scale 0 and takes the blur-only path; any other position
                // applies secondFilter over the cached blur.
                processor.scale = position.toFloat() / max
                if (processor.scale == 0.0f) {
                    // intensity holds the mode of the last built blur, and that mode is passed to
                    // BlurFilterGroup as its maxWidth.
                    if (processor.intensity != mode) {
                        // The blur only has to be rebuilt when the mode changes
                        processor.intensity = mode
                        // The old cached blur is recycled and the image cleared before the new
                        // group renders.
                        processor.cachedBitmap.recycle()
                        processor.gpuImage.setImage(null as Bitmap?)
                        val blurFilter = BlurFilterGroup(processor.mContext, processor.width, processor.height, mode)
                        processor.firstFilter = blurFilter
                        processor.gpuImage.setFilter(blurFilter)
                        val blurred = processor.gpuImage.bitmapWithFilterApplied
                        processor.cachedBitmap = blurred
                        // A mutable copy is returned, so the caller never holds cachedBitmap
                        // itself, which a later mode change recycles.
                        bitmap = blurred.copy(Bitmap.Config.ARGB_8888, true)
                    } else {
                        bitmap = processor.cachedBitmap.copy(Bitmap.Config.ARGB_8888, true)
                    }
                } else {
                    System.currentTimeMillis()
                    // Renders from cachedBitmap, the last blur, not from the bitmap given at
                    // construction.
                    processor.gpuImage.setImage(processor.cachedBitmap)
                    processor.gpuImage.setFilter(processor.secondFilter)
                    processor.secondFilter.setIntensity(processor.scale, mode)
                    processor.resultBitmap = processor.gpuImage.bitmapWithFilterApplied
                    System.currentTimeMillis()
                    bitmap = processor.resultBitmap
                }
            }
            3 -> {
                val processor = filter3!!
                // Types 3 and 8 only requeue parameters on the processor's existing group and
                // re-render; they set no new image here.
                val group = processor.filter
                group.filter.setParameterAndQueue(
                    group.bytesPerPixel, position.toFloat() / max, 0.0f,
                    mode, group.width, group.height, 0, 0, 0, 0
                )
                bitmap = processor.gpuImage.bitmapWithFilterApplied
            }
            4 -> {
                val processor = filter4!!
                System.currentTimeMillis()
                // Re-renders from cachedBitmap on every call; unlike type 2 there is no separate
                // branch for position 0.
                processor.gpuImage.setImage(processor.cachedBitmap)
                processor.gpuImage.setFilter(processor.secondFilter)
                val group = processor.secondFilter
                group.filter.setParameterAndQueue(
                    group.bytesPerPixel, position.toFloat() / max, 0.0f,
                    mode, group.width, group.height, 0, 0, 0, 0
                )
                processor.finalResult = processor.gpuImage.bitmapWithFilterApplied
                bitmap = processor.finalResult
            }
            5 -> {
                val processor = filter5!!
                // Base level 15, so position 10 gives level 20.
                val level = position / 2 + 15
                System.currentTimeMillis()
                val originalPixels = processor.pixelsCopy
                System.arraycopy(originalPixels, 0, processor.pixels, 0, originalPixels.size)
                GL2JNILib.myMethodx(processor.pixels, level, mode, processor.width, processor.height)
                val input = Bitmap.createBitmap(processor.pixels, processor.width, processor.height, Bitmap.Config.ARGB_8888)
                processor.inputBitmap = input
                processor.gpuImage.setImage(input)
                // Stored before the branch, so both filters get the same value; position 30 with
                // max 100 gives 0.3.
                processor.scale = position.toFloat() / max
                // The boundary is inclusive: position 10 still uses secondFilter. From 11 up,
                // thirdFilter is used with the same scale.
                if (position <= 10) {
                    processor.gpuImage.setFilter(processor.secondFilter)
                    processor.secondFilter.setIntensity(processor.scale, mode)
                } else {
                    processor.gpuImage.setFilter(processor.thirdFilter)
                    val contrast = processor.thirdFilter
                    val scale = processor.scale
                    contrast.filter.setParameterAndQueue(
                        contrast.bytesPerPixel, scale, 0.0f,
                        mode, contrast.width, contrast.height, 0, 0, 0, 0
                    )
                }
                val bmp3 = processor.gpuImage.bitmapWithFilterApplied
                processor.inputBitmap!!.recycle()
                bitmap = bmp3
            }
            6 -> {
                val processor = filter6!!
                // Base level 20, against 15 for types 5 and 7, so position 0 already gives level
                // 20.
                val level = position / 2 + 20
                val originalPixels = processor.pixelsCopy
                System.arraycopy(originalPixels, 0, processor.pixels, 0, originalPixels.size)
                GL2JNILib.myMethod(processor.pixels, level, mode, processor.width, processor.height)
                val input = Bitmap.createBitmap(processor.pixels, processor.width, processor.height, Bitmap.Config.ARGB_8888)
                processor.gpuImage.setImage(input)
                processor.gpuImage.setFilter(processor.filter)
                val group = processor.filter
                group.filter.setParameterAndQueue(
                    group.bytesPerPixel, position.toFloat() / max, 0.0f,
                    mode, group.width, group.height, 0, 0, 0, 0
                )
                bitmap = processor.gpuImage.bitmapWithFilterApplied
            }
            7 -> {
                val processor = filter7!!
                val level = position / 2 + 15
                val originalPixels = processor.pixelsCopy
                System.arraycopy(originalPixels, 0, processor.pixels, 0, originalPixels.size)
                // Same steps as type 6 with the same native call; only the base level added to
                // position / 2 differs.
                GL2JNILib.myMethod(processor.pixels, level, mode, processor.width, processor.height)
                val input = Bitmap.createBitmap(processor.pixels, processor.width, processor.height, Bitmap.Config.ARGB_8888)
                processor.gpuImage.setImage(input)
                processor.gpuImage.setFilter(processor.filter)
                val group = processor.filter
                group.filter.setParameterAndQueue(
                    group.bytesPerPixel, position.toFloat() / max, 0.0f,
                    mode, group.width, group.height, 0, 0, 0, 0
                )
                bitmap = processor.gpuImage.bitmapWithFilterApplied
            }
            8 -> {
                val processor = filter8!!
                val group = processor.filter
                group.filter.setParameterAndQueue(
                    group.bytesPerPixel, position.toFloat() / max, 0.0f,
                    mode, group.width, group.height, 0, 0, 0, 0
                )
                bitmap = processor.gpuImage.bitmapWithFilterApplied
            }
        }
        // Holds whichever bitmap the matched branch produced, or null when type matched none.
        return bitmap
    }
}
