/*
 * Builds a group of a 3.0 gain followed by one ParameterizedFilter whose second argument is level.
 * That filter and its size are exposed, so callers can requeue its parameters. level is read only
 * during init, so setting it later leaves the built filter unchanged.
 */
package image.gpu.filter

import android.content.Context
import filter.pipeline.ParameterizedFilter
import image.gpu.core.FilterGroup
import image.gpu.core.GainParams
import jptv.android.gpuimage.gl2jni.GL2JNILib

class VignetteFilter(context: Context?, w: Int, h: Int, maxWidth: Int) : FilterGroup(null) {

    val bytesPerPixel = 4
    var level = 2
    var filter: ParameterizedFilter
    var width: Int
    var height: Int

    init {
        keepBitmap = true
        GL2JNILib.EglRenderInit(4)
        addFilter(GainParams(3.0f))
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
        this.width = w
        this.height = h
    }

}
