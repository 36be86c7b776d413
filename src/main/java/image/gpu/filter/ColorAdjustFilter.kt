/*
 * Builds a two-pass group whose first ParameterizedFilter is kept in filter, together with width
 * and height, so callers can requeue its parameters later; the second pass stays fixed. A null
 * context throws during construction.
 */
package image.gpu.filter

import android.content.Context
import filter.pipeline.ParameterizedFilter
import image.gpu.core.FilterGroup
import jptv.android.gpuimage.gl2jni.GL2JNILib

class ColorAdjustFilter(context: Context?, w: Int, h: Int, maxWidth: Int) : FilterGroup(null) {

    val bytesPerPixel = 4
    var filter: ParameterizedFilter
    var width: Int
    var height: Int

    init {
        keepBitmap = true
        GL2JNILib.EglRenderInit(4)

        filter = ParameterizedFilter(context!!, 4, 6, 0.3f, 0.0f, maxWidth, w, h)
        addFilter(filter)
        val f1 = ParameterizedFilter(context, 4, 1, 0.3f, 0.0f, maxWidth, w, h)
        addFilter(f1)
        this.width = w
        this.height = h
    }

}
