/*
 * Turns a ParameterizedFilter's drawable resource into an OpenGL texture and saves the id in
 * texture5Id. Because loadTexture issues GL calls, this has to run on the thread whose GL context
 * the filter uses.
 */
package androidx.room

import android.graphics.BitmapFactory
import filter.pipeline.ParameterizedFilter
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils

/** Runnable that performs the task selected by [kind] on [target]. */
class Texture5LoadRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                // A target of another type throws ClassCastException. The -1 argument requests a
                // new texture rather than reuse, and true recycles the decoded bitmap.
                val owner = target as ParameterizedFilter
                // Index 3 of resourceIds fills texture5Id, so resourceIds must be non-null with at
                // least four entries.
                owner.texture5Id = OpenGlUtils.loadTexture(BitmapFactory.decodeResource(owner.context.resources, owner.resourceIds!![3]), -1, true)
            }
        }
    }
}
