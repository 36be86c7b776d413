/*
 * Builds a two-pass group of ParameterizedFilter stages, the first taking level and the second a
 * fixed 5. The first stage is exposed with width and height for later parameter updates.
 */
package image.gpu.filter

import android.content.Context
import filter.pipeline.ParameterizedFilter
import image.gpu.core.FilterGroup
import jptv.android.gpuimage.gl2jni.GL2JNILib

class GrainFilter(context: Context?, w: Int, h: Int, maxWidth: Int) : FilterGroup(null) {

    val bytesPerPixel = 4
    /**
     * Declared above init, so it already holds 2 when the first filter is built; changing it later
     * does not rebuild that filter.
     */
    var level = 2
    var filter: ParameterizedFilter
    var width: Int
    var height: Int

    init {

        keepBitmap = true
        GL2JNILib.EglRenderInit(4)
        filter = ParameterizedFilter(
            context!!,
            4,
            level,
            0.5f,
            0.01f,
            maxWidth,
            w,
            h
        )
        addFilter(filter)
        val b2 = ParameterizedFilter(
            context,
            4,
            5,
            0.5f,
            0.01f,
            maxWidth,
            w,
            h
        )
        addFilter(b2)
        this.width = w
        this.height = h
    }

}
