/*
 * A GPUImage filter whose fragment shader samples an external OES texture instead of a 2D one.
 * Callers set textureId, call prepare with a GL context current, then call draw for each frame.
 * draw passes NO_TEXTURE, so the base onDraw binds no 2D texture and the external texture is bound
 * in onDrawArraysPre instead.
 */
package filter.image

import android.content.res.Resources
import android.opengl.GLES11Ext
import android.opengl.GLES20
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils
import jp.co.cyberagent.android.gpuimage.util.Rotation
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws the external (OES) texture textureId, which a SurfaceTexture fills, over the whole
 * target that is bound.
 */
class ResourceTextureFilter(val resources: Resources?) :
    GPUImageFilter(GPUImageFilter.NO_FILTER_VERTEX_SHADER, OES_FRAGMENT_SHADER) {

    var textureId = OpenGlUtils.NO_TEXTURE

    /**
     * CUBE is the base renderer's full-viewport quad, so the texture always covers the whole bound
     * target.
     */
    private val cubeBuffer = floatBuffer(GPUImageRenderer.CUBE)
    // SurfaceTexture frames have their origin at the bottom left, like GL.
    private val textureBuffer = floatBuffer(TextureRotationUtil.getRotation(Rotation.NORMAL, false, true))

    /**
     * ifNeedInit compiles the shaders only on the first call, so calling prepare again does no
     * harm.
     */
    fun prepare() = ifNeedInit()

    fun draw() = onDraw(OpenGlUtils.NO_TEXTURE, cubeBuffer, textureBuffer)

    // onDraw binds only 2D textures, so the external one is bound here, on the same unit.
    override fun onDrawArraysPre() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        // Points the sampler uniform at unit 0, where the texture was just bound.
        GLES20.glUniform1i(uniformTexture, 0)
    }

    private companion object {
        const val OES_FRAGMENT_SHADER = """#extension GL_OES_EGL_image_external : require
varying highp vec2 textureCoordinate;
uniform samplerExternalOES inputImageTexture;
void main() {
    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
}"""

        /**
         * A direct buffer in native byte order with 4 bytes per float, which is the form GL reads
         * client arrays in. The position is reset to 0 so that reads start at the first vertex.
         */
        fun floatBuffer(values: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values).position(0)
            }
    }
}
