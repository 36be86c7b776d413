/*
 * Helpers for render-to-texture passes. genTexturesWithParameter allocates the target textures,
 * bindFrameTexture directs drawing into one of them, and unBindFrameBuffer returns drawing to the
 * default framebuffer. The caller creates the framebuffer id, and every call needs a current GL
 * context on the calling thread.
 */
package glutil

import android.opengl.GLES20

/**
 * Render-target helpers: textures to draw into and the framebuffer that writes to them.
 */
object GlUtil {

    /**
     * Makes size empty textures of width x height in the given format, linear and clamped, and
     * stores their ids in textures from start on.
     */
    @JvmStatic
    fun genTexturesWithParameter(size: Int, textures: IntArray, start: Int, format: Int, width: Int, height: Int) {
        // Ids are written to textures[start] up to textures[start + size - 1], so the array needs
        // room for them. For example, size 2 and start 1 fill indices 1 and 2.
        GLES20.glGenTextures(size, textures, start)
        for (i in start until start + size) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i])
            // A null data pointer allocates storage without uploading pixels. format is passed as
            // both the internal and the pixel format, because GLES 2 requires the two to match.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, null)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
        // Leaves no texture bound, so later texture calls cannot change the last texture by
        // mistake.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    /**
     * Binds the framebuffer with the texture as its colour target, so that draws land in it.
     */
    @JvmStatic
    fun bindFrameTexture(frameBufferId: Int, textureId: Int) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId)
        // Attaches mip level 0, the only level allocated by genTexturesWithParameter.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0)
    }

    /**
     * Draws go to the default framebuffer again.
     */
    @JvmStatic
    fun unBindFrameBuffer() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }
}
