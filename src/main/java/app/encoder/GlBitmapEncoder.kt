/*
 * Renders a bitmap through a GL filter in an offscreen EGL holder and reads the pixels back as a
 * new bitmap. The constructor requires GL ES 2.0 or later and builds a default filter and a shared
 * FrameRenderer. setBitmap, setPipeline and setOnImageEncoderListener feed that shared renderer.
 * encode instead builds a fresh renderer from the current pipeline and destroys its EGL state
 * before returning.
 */
package app.encoder

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import filter.pipeline.BitmapProcessor
import glbuffer.GlRenderHolder
import gpufilter.GlFilter
import java.nio.IntBuffer
import javax.microedition.khronos.egl.EGL10

open class GlBitmapEncoder(context: Context) {
    @JvmField
    public var bitmap: Bitmap? = null
    @JvmField
    public var pipeline: GlFilter
    @JvmField
    public val core: FrameRenderer

    enum class ScaleType {
        CENTER_INSIDE, CENTER_CROP
    }

    public fun release() {
        core.releaseTextures()
        bitmap = null
    }

    /**
     * Each call builds its own renderer and EGL holder, sized to the bitmap. A bitmap must be set
     * first. Pixels are read only on the holder's thread, which is the calling thread that made it.
     */
    open fun encode(): Bitmap {
        // Throws NullPointerException if no bitmap was set.
        val bitmap = this.bitmap!!
        val core = FrameRenderer(this.pipeline, null)
        val egl = GlRenderHolder(bitmap.width, bitmap.height)
        egl.renderer = core
        if (Thread.currentThread().name == egl.threadName) {
            egl.renderer!!.onSurfaceCreated(egl.gl, egl.config)
            egl.renderer!!.onSurfaceChanged(egl.gl, egl.width, egl.height)
        }
        core.loadBitmap(bitmap, false)
        var result:Bitmap? = null
        if (egl.renderer != null && Thread.currentThread().name == egl.threadName) {
            egl.renderer!!.onDrawFrame(egl.gl)
            egl.renderer!!.onDrawFrame(egl.gl)
            // Reads RGBA bytes for the whole surface into the holder's buffer, whose backing array
            // is then wrapped as ints for the copy into an ARGB_8888 bitmap.
            egl.gl.glReadPixels(0, 0, egl.width, egl.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, egl.buffer)
            egl.result = Bitmap.createBitmap(egl.width, egl.height, Bitmap.Config.ARGB_8888)
            egl.result!!.copyPixelsFromBuffer(IntBuffer.wrap(egl.buffer.array()))
            result = egl.result
        }
        // Cleanup runs in this order: the filter and textures are released, the context is
        // unbound, and then the surface and context are destroyed and the display terminated.
        pipeline.destroy()
        core.releaseTextures()
        egl.renderer!!.onDrawFrame(egl.gl)
        egl.renderer!!.onDrawFrame(egl.gl)
        egl.egl.eglMakeCurrent(egl.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
        egl.egl.eglDestroySurface(egl.display, egl.surface)
        egl.egl.eglDestroyContext(egl.display, egl.context)
        egl.egl.eglTerminate(egl.display)
        // Throws NullPointerException when the thread check failed and no pixels were read.
        return result!!
    }

    public fun setPipeline(pipeline: GlFilter) {
        this@GlBitmapEncoder.pipeline = pipeline

        this@GlBitmapEncoder.core.runOnDraw(FilterSwapTask(this@GlBitmapEncoder.core, pipeline))
    }

    init {
        val scaleType = ScaleType.CENTER_CROP
        // reqGlEsVersion holds the major version in the upper 16 bits, so 0x20000 means ES 2.0,
        // and older devices fail construction.
        if ((context.getSystemService("activity") as ActivityManager)
                .deviceConfigurationInfo.reqGlEsVersion < 0x20000) {
            throw IllegalStateException("OpenGL ES 2.0 is not supported on this phone.")
        }
        pipeline = GlFilter()
        core = FrameRenderer(pipeline, null)
    }

    open fun setBitmap(bitmap: Bitmap?) {
        this@GlBitmapEncoder.bitmap = bitmap
        this@GlBitmapEncoder.core.loadBitmap(bitmap, false)
    }

    open fun setOnImageEncoderListener(listener: BitmapProcessor?) {
        this@GlBitmapEncoder.core.setupFilter(listener)
    }
}
