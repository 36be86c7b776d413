package editor

import jp.co.cyberagent.android.gpuimage.GPUImage

/**
 * The fork's name for GPUImage: setImage, setFilter and bitmapWithFilterApplied render a bitmap
 * through a filter off screen.
 */
typealias EditorHandle = GPUImage
