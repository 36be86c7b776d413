/*
 * Works as a GLSurfaceView renderer: camera-style SurfaceTextures backed by external OES textures
 * are drawn through ResourceTextureFilter into an offscreen framebuffer. GLSurfaceView calls
 * onSurfaceCreated, then onSurfaceChanged, then onDrawFrame on its GL thread. onSurfaceCreated
 * rebuilds one OES texture and SurfaceTexture per frameCount and initialises the filters.
 * onSurfaceChanged reallocates two framebuffer and texture pairs at the surface size and resizes
 * the filters. onDrawFrame latches every SurfaceTexture and draws the first one into the main
 * framebuffer.
 */
package renderer

import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import app.codec.ApplicationContextHolder
import filter.image.ResourceTextureFilter
import filter.pipeline.ParameterizedFilter
import gpufilter.GlFilter
import glutil.GlUtil
import jptv.android.gpuimage.gl2jni.GL2JNILib
import media.model.PathInfo
import media.model.SlideConfig
import java.util.LinkedList
import java.util.Queue
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class FrameRenderer(resources: Resources?, veInfo: SlideConfig, pathList: List<PathInfo>) :
    GLSurfaceView.Renderer {
    var lastFrameTime: Long = 0

    var veInfo: SlideConfig = veInfo
    var pathList: List<PathInfo> = pathList

    /**
     * This is the main offscreen target: a framebuffer id and its colour texture, both recreated
     * on every size change.
     */
    val frameBufferIds = IntArray(1)
    val frameTextureIds = IntArray(1)

    /**
     * This is a second framebuffer and texture pair of the same size, managed alongside the main
     * one.
     */
    val tempFrameBufferIds = IntArray(1)
    val tempTextureIds = IntArray(1)

    var activeIndex = -1
    var oesTextureIds: MutableList<IntArray> = ArrayList()
    var surfaceTextures: MutableList<SurfaceTexture> = ArrayList()

    var frameIndex = -1
    /**
     * This is the number of OES textures and SurfaceTextures to create and latch; it is a Long, so
     * loop indices are converted with toInt.
     */
    var frameCount: Long = 1

    val taskQueue: Queue<Runnable> = LinkedList<Runnable>()


    var overlayFilter: ParameterizedFilter? = null

    val imageFilter = ResourceTextureFilter(resources)

    // The native renderer is set up before the base filter is created
    init {
        GL2JNILib.EglRenderInit(5)
    }

    val baseFilter = ParameterizedFilter(ApplicationContextHolder.context, 5, 0, 0.5f, 0.5f, 0, 0, 0)

    /**
     * The whole drain is synchronized on the queue. Tasks run in FIFO order until the queue is
     * empty, including tasks queued by a running task. If a task throws, the remaining tasks stay
     * queued.
     */
    fun drainQueue(queue: Queue<Runnable>) {
        val s = queue
        synchronized(s) {
            while (!queue.isEmpty()) {
                val full = queue.poll()
                full.run()
            }
        }
    }

    override fun onDrawFrame(gl: GL10) {

        // updateTexImage needs the GL context current, which holds inside this callback; every
        // SurfaceTexture is latched even though only the first is drawn.
        for (i in 0 until frameCount) {
            surfaceTextures[i.toInt()].updateTexImage()
        }

        val bufferId = frameBufferIds.get(0)
        val textureId = frameTextureIds[0]
        // Between the bind and the unbind, imageFilter draws into the pair allocated in
        // onSurfaceChanged rather than onto the screen.
        GlUtil.bindFrameTexture(bufferId, textureId)
        imageFilter.draw()
        GlUtil.unBindFrameBuffer()


    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        // On the first call the ids are still 0, which glDeleteFramebuffers and glDeleteTextures
        // ignore.
        GLES20.glDeleteFramebuffers(1, frameBufferIds, 0)
        GLES20.glDeleteTextures(1, frameTextureIds, 0)
        GLES20.glDeleteFramebuffers(1, tempFrameBufferIds, 0)
        GLES20.glDeleteTextures(1, tempTextureIds, 0)

        GLES20.glGenFramebuffers(1, frameBufferIds, 0)
        // The texture is sized to the surface, so a resize needs a new allocation.
        GlUtil.genTexturesWithParameter(
            1,
            frameTextureIds,
            0,
            GLES20.GL_RGBA,
            width,
            height
        )
        GLES20.glGenFramebuffers(1, tempFrameBufferIds, 0)
        GlUtil.genTexturesWithParameter(
            1,
            tempTextureIds,
            0,
            GLES20.GL_RGBA,
            width,
            height
        )
        // This branch runs only once overlayFilter has been assigned from outside.
        if (overlayFilter != null) {
            val s = overlayFilter as GlFilter
            s.onOutputSizeChanged(width, height)
            val t = overlayFilter as GlFilter
            t.onOutputSizeChanged(width, height)
        }
        if (baseFilter != null) {
            val s = baseFilter as GlFilter
            s.onOutputSizeChanged(width, height)
            val t = baseFilter as GlFilter
            t.onOutputSizeChanged(width, height)

        }
    }


    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        // onSurfaceCreated also runs when the GL context is recreated, and the old textures are
        // then gone, so the SurfaceTextures and id lists are rebuilt so that their indices match
        // frameCount.
        for (st in surfaceTextures) {
            st.release()
        }
        surfaceTextures.clear()
        oesTextureIds.clear()
        for (i in 0 until frameCount) {
            oesTextureIds.add(IntArray(1))
            GLES20.glGenTextures(1, oesTextureIds[i.toInt()], 0)
            GLES20.glBindTexture(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                oesTextureIds[i.toInt()][0]
            )
            // Linear filtering is set for both directions because external OES textures have no
            // mipmaps.
            GLES20.glTexParameterf(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_MIN_FILTER,
                GL10.GL_LINEAR.toFloat()
            )
            GLES20.glTexParameterf(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GL10.GL_TEXTURE_MAG_FILTER,
                GL10.GL_LINEAR.toFloat()
            )
            surfaceTextures.add(SurfaceTexture(oesTextureIds[i.toInt()][0]))
        }
        imageFilter.prepare()
        // Only the first OES texture feeds imageFilter.
        imageFilter.textureId = oesTextureIds[0][0]
        if (overlayFilter != null) {
            val s = overlayFilter as GlFilter
            // The filters are initialised here so that their GL objects belong to the context that
            // was just created.
            s.ifNeedInit()
        }
        if (baseFilter != null) {
            val s1 = baseFilter as GlFilter
            s1.ifNeedInit()
        }
    }

}
