/*
 * A pixelation filter. Every level, whether from the constructor or from setLevel, is raised to at
 * least 1 before it becomes the pixel size, so 0.5 becomes 1.
 */
package image.gpu.core

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter

/**
 * Pixelation whose level is the block size in pixels: 1 or less leaves the image as it is.
 */
class LevelParams(level: Float) : GPUImagePixelationFilter() {
    init {
        setLevel(level)
    }

    fun setLevel(level: Float) = setPixel(level.coerceAtLeast(1f))
}
