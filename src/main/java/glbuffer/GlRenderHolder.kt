/*
 * Sets up headless GL rendering through EGL10. The constructor initialises the default display and
 * picks an 8-bit RGBA config with no depth or stencil that supports GLES 2. It then creates a
 * context and a pbuffer of the given size and makes them current on the calling thread. Every GL
 * call through gl or GLES20 must therefore come from that thread. renderer, buffer and result only
 * hold state for the caller's draw-and-read steps.
 */
package glbuffer

import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import java.nio.IntBuffer
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import javax.microedition.khronos.opengles.GL10

/**
 * An off-screen EGL pbuffer of width x height with a GLES 2 context, made current on the thread
 * that creates it (threadName). The caller drives renderer and reads the pixels into buffer.
 */
class GlRenderHolder(val width: Int, val height: Int) {
    var renderer: GLSurfaceView.Renderer? = null
    var result: Bitmap? = null
    /**
     * Holds one int per pixel: a 100 × 50 pbuffer gives 5000 ints, one RGBA pixel in each.
     */
    val buffer: IntBuffer = IntBuffer.allocate(width * height)
    /**
     * The name of the constructing thread, which is the only thread the context is made current on
     * here.
     */
    val threadName: String = Thread.currentThread().name

    val egl: EGL10 = EGLContext.getEGL() as EGL10
    val display: EGLDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
    val config: EGLConfig
    val context: EGLContext
    val surface: EGLSurface
    val gl: GL10

    init {
        egl.eglInitialize(display, IntArray(2))
        val configs = arrayOfNulls<EGLConfig>(1)
        egl.eglChooseConfig(
            display,
            intArrayOf(
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 0, EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE
            ),
            configs, 1, IntArray(1)
        )
        // Only one config is requested. If none matches, !! throws here instead of continuing with
        // null.
        config = configs[0]!!
        context = egl.eglCreateContext(
            display, config, EGL10.EGL_NO_CONTEXT,
            intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
        )
        surface = egl.eglCreatePbufferSurface(
            display, config,
            intArrayOf(EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE)
        )
        // The same pbuffer serves as both the draw surface and the read surface.
        egl.eglMakeCurrent(display, surface, surface, context)
        // The GL10 interface is obtained from the context created above.
        gl = context.gl as GL10
    }

    private companion object {
        const val EGL_OPENGL_ES2_BIT = 4
        const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
    }
}
