/*
 * Builds a one-pass group around a ParameterizedFilter and adds setIntensity, which requeues that
 * filter with the stored size, so the next render uses the new scale and mode.
 */
package image.gpu.filter

import android.content.Context
import filter.pipeline.ParameterizedFilter
import image.gpu.core.FilterGroup
import jptv.android.gpuimage.gl2jni.GL2JNILib

class SharpenFilter(context: Context?, w: Int, h: Int, maxWidth: Int) : FilterGroup(null) {

    val bytesPerPixel = 4
    var filter: ParameterizedFilter
    var width: Int
    var height: Int

    init {
        keepBitmap = true
        GL2JNILib.EglRenderInit(4)
        filter = ParameterizedFilter(
            context!!,
            4,
            3,
            0.3f,
            0.0f,
            maxWidth,
            w,
            h
        )
        addFilter(filter)
        this.width = w
        this.height = h
    }

    /**
     * Sends bytesPerPixel, scale, a fixed 0 float, mode, the stored width and height, then four
     * zero ints, in the same order FilterChain uses when it requeues the other groups' filters.
     */
    fun setIntensity(scale: Float, mode: Int) {
        val bytesPerPixel1 = bytesPerPixel
        val scale1 = scale
        val a1 = 0f
        val seedImage = mode
        val imageWidth = width
        val imageHeight = height
        val alpha1 = 0
        val beta1 = 0
        val gamma1 = 0
        val useAlpha1 = 0
        filter.setParameterAndQueue(
            bytesPerPixel1, scale1, a1,
            seedImage, imageWidth, imageHeight, alpha1,
            beta1, gamma1, useAlpha1
        )
    }
}
