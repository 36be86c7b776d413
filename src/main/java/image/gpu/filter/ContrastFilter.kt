/*
 * Wraps one ParameterizedFilter in a group and exposes it with bytesPerPixel, width and height, so
 * a caller can requeue its parameters against the stored size. A null context throws during
 * construction.
 */
package image.gpu.filter

import android.content.Context
import filter.pipeline.ParameterizedFilter
import image.gpu.core.FilterGroup
import jptv.android.gpuimage.gl2jni.GL2JNILib

class ContrastFilter(context: Context?, w: Int, h: Int, maxWidth: Int) : FilterGroup(null) {

    val bytesPerPixel = 4
    var filter: ParameterizedFilter
    var width: Int
    var height: Int

    init {

        keepBitmap = true
        GL2JNILib.EglRenderInit(4)

        filter = ParameterizedFilter(context!!, 4, 6, 0.0f, 0.0f, maxWidth, w, h)
        addFilter(filter)
        this.width = w
        this.height = h
    }

}
