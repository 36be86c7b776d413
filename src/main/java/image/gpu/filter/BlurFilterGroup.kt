/*
 * Builds a fixed three-stage GPU group: a 3.0 gain, then two ParameterizedFilter passes sized w by
 * h. The native EGL renderer is initialised with 4 before any filter is added, and a null context
 * throws at the first parameterized filter.
 */
package image.gpu.filter

import android.content.Context
import filter.pipeline.ParameterizedFilter
import image.gpu.core.FilterGroup
import image.gpu.core.GainParams
import jptv.android.gpuimage.gl2jni.GL2JNILib

class BlurFilterGroup(context: Context?, w: Int, h: Int, maxWidth: Int) : FilterGroup(null) {
    init {
        keepBitmap = true
        GL2JNILib.EglRenderInit(4)
        addFilter(GainParams(3.0f))
        addFilter(
            ParameterizedFilter(
                context!!,
                4,
                2,
                0.5f,
                0.01f,
                maxWidth,
                w,
                h
            )
        )
        addFilter(ParameterizedFilter(context, 4, 1, 1.0f, 0.0f, maxWidth, w, h))
    }
}
