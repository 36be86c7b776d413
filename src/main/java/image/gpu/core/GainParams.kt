/*
 * A Gaussian blur filter. The constructor's gain becomes the initial blur size, and setGain is
 * another name for setBlurSize.
 */
package image.gpu.core

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter

/**
 * Blur whose gain is the blur radius: 0 leaves the image as it is, larger values blur more.
 */
class GainParams(gain: Float) : GPUImageGaussianBlurFilter(gain) {
    fun setGain(gain: Float) = setBlurSize(gain)
}
